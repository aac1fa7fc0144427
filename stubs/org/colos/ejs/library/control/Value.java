/*
 * Stand-in for the EJS runtime library, which no registry here serves: written from how this
 * program calls it.
 */
package org.colos.ejs.library.control;

/**
 * The value a control variable holds, as EjsControl.getValue hands it out.
 */
public class Value {
  private final Object object;

  public Value(Object object) {
    this.object = object;
  }

  public Object getObject() {
    return object;
  }
}
