/*
 * Event with no data; its type alone marks the save.
 */
package im.valmeno.manager.file.event

class SaveQtFileEvent
