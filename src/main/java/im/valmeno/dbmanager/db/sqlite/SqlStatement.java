package im.valmeno.dbmanager.db.sqlite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One SQL statement with its bind arguments, which fill its '?' placeholders in order.
 */
public class SqlStatement {
    private String sql;
    private final List<Object> bindArgs = new ArrayList<>();

    public SqlStatement() {
    }

    public SqlStatement(String sql, Object... bindArgs) {
        this.sql = sql;
        addBindArgs(bindArgs);
    }

    public String getSql() {
        return sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }

    public void addBindArg(Object arg) {
        bindArgs.add(arg);
    }

    public void addBindArgs(Object... args) {
        if (args != null) {
            bindArgs.addAll(Arrays.asList(args));
        }
    }

    /**
     * The arguments as SQLite takes them: booleans as 1 or 0, dates as milliseconds.
     */
    public Object[] getBindArgs() {
        Object[] args = new Object[bindArgs.size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = Condition.toDbValue(bindArgs.get(i));
        }
        return args;
    }

    /**
     * The arguments as text, for queries.
     */
    public String[] getBindArgsAsStrings() {
        Object[] args = getBindArgs();
        String[] strings = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            strings[i] = args[i] == null ? null : String.valueOf(args[i]);
        }
        return strings;
    }
}
