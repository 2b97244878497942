/*
 * Reads the system build.prop file into a lazily created singleton. Callers can check whether a
 * key exists or read its value.
 */
package im.valmeno.common.utils.rom;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class BuildProperties {

  private static BuildProperties instance;

  /**
   * If loading throws, instance stays null, so the next call tries to load again.
   */
  public static BuildProperties getInstance() throws IOException {
    if (instance == null) {
      instance = new BuildProperties();
    }
    return instance;
  }

  private final Properties props;

  private BuildProperties() throws IOException {
    props = new Properties();
    props.load(new FileInputStream(new File(Environment.getRootDirectory(), "build.prop")));
    for (Object o : props.keySet()) {
      // Every loaded property is written to the log under the "properties" tag.
      Log.i("properties", o + ":" + props.get(o).toString());
    }
  }

  public boolean hasProperty(Object name) {
    return props.containsKey(name);
  }

  public String getProperty(String name) {
    return props.getProperty(name);
  }
}
