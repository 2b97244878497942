/*
 * Stand-in for BRVAH 2.x (com.chad.library.adapter.base.entity.SectionEntity): one row of a
 * sectioned list, either a section header with its title or a content row carrying t.
 */
package com.chad.library.adapter.base.entity;

public abstract class SectionEntity<T> {

    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionEntity(T t) {
        this.t = t;
    }
}
