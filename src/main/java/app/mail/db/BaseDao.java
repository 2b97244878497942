/*
 * Holds the DbManager that subclass DAOs run their queries through.
 */
package app.mail.db;

import app.db.DbManager;

public class BaseDao {
  protected DbManager database;

  public BaseDao(DbManager database) {
    this.database = database;
  }
}
