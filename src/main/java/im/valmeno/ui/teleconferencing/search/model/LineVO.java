/*
 * Declares an empty value class with no fields or methods.
 */
package im.valmeno.ui.teleconferencing.search.model;

public class LineVO {
}
