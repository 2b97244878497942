/*
 * Version details keyed by string and kept in insertion order; @Keep stops code shrinkers from
 * removing or renaming the class.
 */
package cn.valmeno.ui.projection.model;

import androidx.annotation.Keep;

import java.util.LinkedHashMap;

@Keep
public class ProjectionNewVersionCO extends LinkedHashMap<String, ProjectionVersionDto> {
    public static final String PROJECTION_VERSION_FUNCTION_CODE = "4";
}
