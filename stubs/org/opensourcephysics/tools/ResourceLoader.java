/*
 * Stand-in for the Open Source Physics library that the EJS runtime uses, which no registry here
 * serves: written from how this program calls it.
 */
package org.opensourcephysics.tools;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Finds resources by name in the search paths: folders on the class path, such as
 * "EP/EP_chapter25/", or URL prefixes, such as an applet's code base.
 */
public class ResourceLoader {
  private static final List<String> searchPaths = new CopyOnWriteArrayList<>();

  public static void addSearchPath(String path) {
    if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The resource in the first search path that has it, or null. */
  public static URL getResource(String name) {
    for (String path : searchPaths) {
      URL url;
      try {
        url = new URL(new URL(path), name.replace(" ", "%20"));
      } catch (MalformedURLException notAUrl) {
        url = ResourceLoader.class.getClassLoader().getResource(path + name);
        if (url != null) return url; // the class loader found it: it is there
        continue;
      }
      try (InputStream in = url.openStream()) {
        return url;
      } catch (IOException absent) {
        // not there: try the next path
      }
    }
    return null;
  }
}
