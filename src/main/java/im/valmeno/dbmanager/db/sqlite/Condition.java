/*
 * Builds the text of an SQL condition and its list of bind arguments together, one term at a time.
 * Each public and, or and expr call turns its input into a small Condition, through term or a raw
 * builder. append then joins that Condition on with AND or OR, copies its arguments in order and
 * counts it in size. Sub-conditions with more than one term are wrapped in parentheses, so
 * precedence follows the nesting the caller built. Arguments are kept as given; SqlStatement
 * converts them with toDbValue when it binds.
 */
package im.valmeno.dbmanager.db.sqlite;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * A WHERE clause built from (column, operator, value) terms joined with AND and OR. Values go to
 * bind arguments, never into the SQL text. Operators: = != <> < > <= >= like, not like, in,
 * not in, between (a two-element array or list). "= null" and "!= null" become IS NULL and
 * IS NOT NULL.
 */
public class Condition {
    private final StringBuilder sql = new StringBuilder();
    private final List<Object> args = new ArrayList<>();
    /**
     * Counts the terms appended at this level, where a nested condition counts as one. Zero means
     * the condition is empty, and append skips empty conditions.
     */
    private int size;

    private Condition() {
    }

    public static Condition create() {
        return new Condition();
    }

    public static Condition create(String column, String op, Object value) {
        return new Condition().and(column, op, value);
    }

    public static Condition where(String column, String op, Object value) {
        return create(column, op, value);
    }

    public static Condition of(String column, String op, Object value) {
        return create(column, op, value);
    }

    public Condition and(String column, String op, Object value) {
        return append("AND", term(column, op, value));
    }

    public Condition or(String column, String op, Object value) {
        return append("OR", term(column, op, value));
    }

    /**
     * The other condition's text and arguments are copied at this point, so later changes to it do
     * not reach this one.
     */
    public Condition and(Condition condition) {
        return append("AND", condition);
    }

    public Condition or(Condition condition) {
        return append("OR", condition);
    }

    /**
     * A raw SQL expression, added with AND.
     */
    public Condition expr(String expression) {
        // A raw expression gets size 1, so it is never put in parentheses and adds no arguments.
        // For example, "x" = ? followed by expr("a=1 OR b=2") gives "x" = ? AND a=1 OR b=2.
        Condition raw = new Condition();
        raw.sql.append(expression);
        raw.size = 1;
        return append("AND", raw);
    }

    public int getWhereItemSize() {
        return size;
    }

    public String getSql() {
        return sql.toString();
    }

    /**
     * Returns the live list, so terms appended later also appear in a list obtained earlier.
     */
    public List<Object> getArgs() {
        return args;
    }

    @Override
    public String toString() {
        return getSql();
    }

    private Condition append(String join, Condition term) {
        // A null or empty condition leaves this one unchanged, so create().and(create()) still
        // gives "".
        if (term == null || term.size == 0) {
            return this;
        }
        if (size > 0) {
            sql.append(' ').append(join).append(' ');
        }
        // For example, create("c","=",3).and(create("a","=",1).or("b","=",2)) gives "c" = ? AND
        // ("a" = ? OR "b" = ?), with arguments [3, 1, 2].
        sql.append(term.size > 1 ? "(" + term.sql + ")" : term.sql.toString());
        args.addAll(term.args);
        size++;
        return this;
    }

    private static Condition term(String column, String op, Object value) {
        Condition term = new Condition();
        term.size = 1;
        // The operator is trimmed and upper-cased, so " like " is written as LIKE. Any other
        // operator is written as given, upper-cased, followed by one placeholder.
        String operator = op.trim().toUpperCase();
        term.sql.append('"').append(column).append("\" ");
        // A null value becomes IS NULL or IS NOT NULL only with these operators. With any other
        // operator, the null is bound as an argument.
        if (value == null && ("=".equals(operator) || "IS".equals(operator))) {
            term.sql.append("IS NULL");
        } else if (value == null && ("!=".equals(operator) || "<>".equals(operator) || "IS NOT".equals(operator))) {
            term.sql.append("IS NOT NULL");
        } else if ("IN".equals(operator) || "NOT IN".equals(operator)) {
            List<Object> values = toList(value);
            term.sql.append(operator).append(" (");
            for (int i = 0; i < values.size(); i++) {
                term.sql.append(i == 0 ? "?" : ",?");
                term.args.add(values.get(i));
            }
            term.sql.append(')');
        } else if ("BETWEEN".equals(operator)) {
            // Only the first two values are used. A single value or an empty collection throws
            // IndexOutOfBoundsException.
            List<Object> values = toList(value);
            term.sql.append("BETWEEN ? AND ?");
            term.args.add(values.get(0));
            term.args.add(values.get(1));
        } else {
            term.sql.append(operator).append(" ?");
            term.args.add(value);
        }
        return term;
    }

    /**
     * Copies a collection as it is, reads an array element by element through reflection (so
     * primitive arrays work as well), and wraps anything else, null included, as a one-element
     * list.
     */
    private static List<Object> toList(Object value) {
        List<Object> values = new ArrayList<>();
        if (value instanceof Collection) {
            values.addAll((Collection<?>) value);
        } else if (value != null && value.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(value); i++) {
                values.add(Array.get(value, i));
            }
        } else {
            values.addAll(Arrays.asList(value));
        }
        return values;
    }

    /**
     * A value as SQLite stores it: booleans as 1 or 0, dates as milliseconds, characters as text.
     */
    static Object toDbValue(Object value) {
        // Booleans become 1 or 0, dates become epoch milliseconds, and characters and enums become
        // toString text. Every other value is returned unchanged.
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        } else if (value instanceof Date) {
            return ((Date) value).getTime();
        } else if (value instanceof Character || value instanceof Enum) {
            return value.toString();
        }
        return value;
    }
}
