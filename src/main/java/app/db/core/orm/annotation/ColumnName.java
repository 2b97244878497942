package app.db.core.orm.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stores the annotated field in the named column. The id column is the table's primary key; an
 * int or long id with autoGen is given by the database on insert. An isEncrypt text column is
 * stored encrypted with the database's secret.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ColumnName {
    String name();

    boolean isId() default false;

    boolean autoGen() default true;

    String unique() default "";

    boolean isEncrypt() default false;
}
