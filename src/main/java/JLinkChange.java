/*
 * Shows a dialog asking the user to link an SCM node (name1) with a CWC console (name2), and
 * reports the answer through the shared TAGpage's save field. The constructor sets save to 0, OK
 * sets it to 1, and Cancel sets it back to 0. Closing the window only disposes the dialog, so
 * every path except OK leaves save at 0. Components are placed at fixed pixel positions; addNotify
 * shifts them by the window insets once, and setVisible centers the dialog on its parent.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JLabel;

public class JLinkChange extends Dialog {

  /**
   * Set once addNotify has resized the dialog and shifted its components, so a second addNotify
   * does not shift them again.
   */
  boolean fComponentsAdjusted = false;
  private JLabel label1 = new JLabel ();
  private JLabel label2 = new JLabel ();
  private JLabel label1a = new JLabel ();          // store name1, if any
  private JLabel label2a = new JLabel ();          // store name2, if any
  private JButton okButton = new JButton ();
  private JButton cancelButton = new JButton ();
  private TAGpage TAGpage1;

  public JLinkChange (Frame parent, TAGpage frame1, String name1, String name2, boolean modal) {
    super (parent, modal);
    TAGpage1 = frame1;
    setLayout (null);
    setSize (350, 200);
    setLocation (350, 300);
    setVisible (false);
    label1.setText ("Link SCM node");
    add (label1);
    label1.setBounds (30, 35, 150, 21);
    label1a.setText (" " + name1);
    add (label1a);
    label1a.setBounds (150, 35, 200, 21);
    label1a.setForeground (Color.black);
    label2.setText ("with CWC console");
    add (label2);
    label2.setBounds (30, 60, 150, 21);
    label2a.setText (" " + name2);
    add (label2a);
    label2a.setBounds (150, 60, 200, 21);
    label2a.setForeground (Color.black);

    // Clearing save here means a dialog closed from its title bar counts as not confirmed.
    TAGpage1.save = 0;

    okButton.setText ("OK");
    cancelButton.setText ("Cancel");

    add (okButton);
    add (cancelButton);

    cancelButton.setBounds (160, 120, 90, 27);
    okButton.setBounds (60, 120, 66, 27);

    setTitle ("Link Console - Add Link");

    addWindowListener (new S_Window (this));

    S_Action lSymAction = new S_Action ();
    okButton.addActionListener (lSymAction);
    cancelButton.addActionListener (lSymAction);
  }

  /**
   * Builds the dialog through the other constructor, then replaces its fixed title with the given
   * one.
   */
  public JLinkChange (Frame parent, String title, TAGpage frame1, String name1, String name2, boolean modal) {
    this (parent, frame1, name1, name2, modal);
    setTitle (title);
  }

  static class S_Window extends WindowAdapter {
    private final JLinkChange adaptee;

    S_Window (JLinkChange adaptee) {
      this.adaptee = adaptee;
    }

    public void windowClosing (WindowEvent event) {
      Object object = event.getSource ();
      // Reacts only to events whose source is this dialog.
      if (object == adaptee)
	     adaptee.JLinkChange_WindowClosing (event);
    }
  }

  void JLinkChange_WindowClosing (WindowEvent event) {
    JLinkChange_WindowClosing_Interaction1 (event);
  }

  void JLinkChange_WindowClosing_Interaction1 (WindowEvent event) {
    try {
      dispose ();
    } catch (Exception e) {
    }
  }

  public void addNotify () {
    // The size is read before the peer exists, so it is the 350x200 content area set in the
    // constructor. The insets are added to it after super.addNotify.
    Dimension d = getSize ();
    super.addNotify ();

    if (fComponentsAdjusted) {
	   return;
    }
    // Adjust components according to the insets
    Insets insets = getInsets ();
    // For example, with insets of 4 left, 4 right, 23 top and 4 bottom, the dialog becomes
    // 358x227.
    setSize (insets.left + insets.right + d.width, insets.top + insets.bottom
	 + d.height);

    Component components[] = getComponents ();

    for (int i = 0; i < components.length; i++) {
      Point p = components[i].getLocation ();
      p.translate (insets.left, insets.top);
      components[i].setLocation (p);
    }

    fComponentsAdjusted = true;
  }

  void ActionPerformed_Interaction1 (ActionEvent event) {
    try {
      dispose ();
    } catch (Exception e) {
    }
  }

  /**
   * Both buttons share this listener, and it dispatches by event source.
   */
  class S_Action implements ActionListener {
    public void actionPerformed (ActionEvent event) {
      Object object = event.getSource ();
      if (object == okButton) {
  	    okButton_ActionPerformed (event);
      }

      if (object == cancelButton) {
  	    cancelButton_ActionPerformed (event);
      }
    }
  }

  void cancelButton_ActionPerformed (ActionEvent event) {
    TAGpage1.save = 0;
    ActionPerformed_Interaction1 (event);
  }

  void okButton_ActionPerformed (ActionEvent event) {
    TAGpage1.save = 1;
    ActionPerformed_Interaction1 (event);
  }

  public void setVisible (boolean visible) {
    if (visible) {
      Rectangle r1 = getParent ().getBounds ();
      Rectangle r2 = getBounds ();
      // For example, a parent at x=100 with width 800 and a dialog 358 wide gives x = 100 +
      // (800-358)/2 = 321.
      setLocation (r1.x + (r1.width - r2.width) / 2, r1.y + (r1.height - r2.height) / 2);
    }
    super.setVisible (visible);
  }
}
