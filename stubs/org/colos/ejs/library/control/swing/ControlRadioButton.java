/*
 * Stand-in for the EJS runtime library, which no registry here serves: written from how this
 * program calls it.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.ItemEvent;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A radio button; those with one parent form one group. actionon runs when the user selects it.
 */
public class ControlRadioButton extends ControlElement {
  private final JRadioButton button = new JRadioButton();

  public ControlRadioButton() {
    button.addItemListener(event -> {
      if (event.getStateChange() == ItemEvent.SELECTED && !isFromCode()) {
        userChanged("variable", Boolean.TRUE, "actionon");
      }
    });
  }

  @Override
  public Object getObject() {
    return button;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "text":
        button.setText(value.toString());
        break;
      case "selected":
      case "variable":
        button.setSelected(toBoolean(value));
        break;
      case "parent":
        super.apply(property, value);
        JComponent parent = (JComponent) button.getParent();
        ButtonGroup group = (ButtonGroup) parent.getClientProperty(ButtonGroup.class);
        if (group == null) {
          group = new ButtonGroup();
          parent.putClientProperty(ButtonGroup.class, group);
        }
        group.add(button);
        break;
      default:
        super.apply(property, value);
    }
  }
}
