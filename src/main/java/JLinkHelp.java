/*
 * Shows a fixed help dialog with three pages of text: a general page, a page for adding a link and
 * a page for deleting one. All three pages sit at the same spot, and the row of buttons underneath
 * switches which one is visible. One shared action listener sends each button click to its
 * handler, and OK or the window's close box disposes the dialog. Everything uses absolute bounds
 * with no layout manager. addNotify shifts every child past the window insets once, when the
 * native window is first created, so the 700x480 content area is not covered by the frame border.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A non-Swing AWT Dialog that holds Swing panels. Because the layout is null, each position comes
 * from the setBounds calls in the constructor and the inset shift in addNotify.
 */
public class JLinkHelp extends Dialog {
  // flag indicating that addNotify() has been called
  // and components already adjusted.
  boolean fComponentsAdjusted = false;
  
  /**
   * The general, add and delete panels share the bounds (1,1,700,400). At most one of them should
   * be visible at a time, or their labels would overlap. btnPanel sits below them.
   */
  JPanel btnPanel = new JPanel();
  JPanel addPanel = new JPanel();
  JPanel deletePanel = new JPanel();
  JPanel mainPanel = new JPanel();

  /**
   * The handlers treat setFocusPainted as a marker for the active page. The button whose page is
   * showing is set true and the others false.
   */
  JButton okButton = new JButton();
  JButton addButton = new JButton();
  JButton deleteButton = new JButton();
  JButton mainButton = new JButton();

  /**
   * Each JLabel holds a single line of text because labels do not wrap. Long text is split by hand
   * across consecutive labels, and a label holding one space acts as a blank line.
   */
  private JLabel label1 = new JLabel(" Use Link Console Utility to Link / Unlink SCM nodes to / from CWC consoles. ");
  private JLabel label2 = new JLabel(" Link:   ");
  private JLabel label3 = new JLabel(" Click on <Add Link> tab, select the SCM node name from SCM unlinked nodes list (left pane) and ");
  private JLabel label4 = new JLabel(" select the CWC console name from CWC unlinked consoles list (right pane). Click <Link> to confirm ");
  private JLabel label5 = new JLabel(" the selection. ");
  private JLabel label6 = new JLabel(" Unlink: ");
  private JLabel label7 = new JLabel(" Click on <Delete Link> tab, find the SCM node name to be unlinked and check the checkbox in front ");
  private JLabel label8 = new JLabel(" of the SCM node name. Click <Unlink> to confirm the changes. ");
  private JLabel label9 = new JLabel(" ");
  private JLabel label10 = new JLabel(" The SCM node and CWC console names are linked in two ways,");
  private JLabel label11 = new JLabel("   1. The names are same. ");
  private JLabel label12 = new JLabel("   2. The console name is the SCM node's hostname. ");
  private JLabel label13 = new JLabel(" Any name conflicts must be resolved by linking them manually which is using the Link Console Utility.");
  private JLabel label14 = new JLabel(" If you do not see the SCM node name in the SCM unlinked nodes list, the node has already been linked ");
  private JLabel label15 = new JLabel(" to a console. Use <Delete Link> tab to find the linked node and console. ");
  private JLabel label16 = new JLabel(" If the linked node name is not correct, first you must unlink it. Then link it to the correct console.");
  private JLabel label17 = new JLabel(" ");
  private JLabel label18 = new JLabel(" Please use CWC to configure the console before accessing it. If the given console name is the SCM ");
  private JLabel label19 = new JLabel(" node name or the SCM node hostname, the link is built automatically.");

  /**
   * Text for the add page. The layout order comes from the constructor's add and setBounds calls,
   * not from the field names.
   */
  private JLabel addlabel1 = new JLabel(" Add Link to Link an SCM node to a CWC console.");
  private JLabel addlabel2 = new JLabel(" ");
  private JLabel addlabel3 = new JLabel(" <SCM unlinked nodes> list all unlinked SCM nodes. ");
  private JLabel addlabel4 = new JLabel(" <CWC unlinked consoles> list all avavilable CWC consoles. ");
  private JLabel addlabel5 = new JLabel(" To link, you have to select one name from the <SCM unlinked nodes> list and one name from the ");
  private JLabel addlabel6 = new JLabel(" <CWC unlinked console> list. If the <SCM unlinked nodes> list is empty, all SCM nodes have been ");
  private JLabel addlabel7 = new JLabel(" linked. If the <CWC unlinked consoles> list is empty, all CWC consoles are linked. ");
  private JLabel addlabel8 = new JLabel(" ");
  private JLabel addlabel9 = new JLabel(" Use <Delete Link> to view the linked SCM nodes and CWC consoles. ");
  private JLabel addlabel10 = new JLabel(" ");
  private JLabel addlabel11 = new JLabel(" Link: ");
  private JLabel addlabel12 = new JLabel(" Use <Link> to confirm your selection. ");
  private JLabel addlabel13 = new JLabel(" Cancel: ");
  private JLabel addlabel14 = new JLabel(" Use <Cancel> to unselect your selection. ");
  private JLabel addlabel15 = new JLabel(" Console Info: ");
  private JLabel addlabel16 = new JLabel(" Use <Console Info> to show the console configuration information. First select a CWC console,");
  private JLabel addlabel17 = new JLabel(" then select <Console info>. ");
  private JLabel addlabel18 = new JLabel(" Help: ");
  private JLabel addlabel19 = new JLabel(" Use <Help> to show main help manual. ");

  /**
   * Text for the delete page, laid out the same way as the other two pages.
   */
  private JLabel deletelabel1 = new JLabel(" Delete Link to Unlink an SCM node from a CWC console.");
  private JLabel deletelabel2 = new JLabel(" ");
  private JLabel deletelabel3 = new JLabel(" <Delete Link> displays all linked SCM nodes and CWC consoles. ");
  private JLabel deletelabel4 = new JLabel(" To Unlink, check the checkbox in front of the SCM node name. Then select <Unlink>. ");
  private JLabel deletelabel5 = new JLabel(" Multiple checks are allowed. ");
  private JLabel deletelabel6 = new JLabel(" To get CWC console information, click on the CWC console name. ");
  private JLabel deletelabel7 = new JLabel(" ");
  private JLabel deletelabel8 = new JLabel(" Unlink: ");
  private JLabel deletelabel9 = new JLabel(" Use <Unlink> to confirm the link deletion. ");
  private JLabel deletelabel10 = new JLabel(" Cancel: ");
  private JLabel deletelabel11 = new JLabel(" Use <Cancel> to remove all deletions, uncheck all checkboxes. ");
  private JLabel deletelabel12 = new JLabel(" View: ");
  private JLabel deletelabel13 = new JLabel(" Use <View> to list all pending links checked for deletion. ");
  private JLabel deletelabel14 = new JLabel(" Help: ");
  private JLabel deletelabel15 = new JLabel(" Use <Help> to show main help manual. ");


  /**
   * The two-argument constructor sets its own fixed title at its end. Calling setTitle after it
   * lets the caller's title replace that default.
   */
  public JLinkHelp(Frame parent,String title, boolean modal){
    this(parent, modal);
    setTitle(title);
  }

  /**
   * Builds the whole dialog. It adds the four panels, places every label at a fixed position,
   * fills the button row and wires the listeners. The dialog ends up hidden, showing the general
   * page, until the caller makes it visible.
   */
  public JLinkHelp(Frame parent, boolean modal) {
    super(parent, modal);

    // setSize here gives the size of the content. The window itself grows by the insets later, in
    // addNotify.
    setLayout(null);
    setSize(700,480);
    setLocation(350,120);
    setVisible(false);
    mainPanel.setLayout(null);
    addPanel.setLayout(null);
    deletePanel.setLayout(null);
    mainPanel.setBounds(1,1,700,400);
    addPanel.setBounds(1,1,700,400);
    deletePanel.setBounds(1,1,700,400);
    btnPanel.setBounds(5,420,700,50);
    add(mainPanel);
    add(addPanel);
    add(deletePanel);
    add(btnPanel);
    // All panels start hidden. Only the general panel and the button row are turned on at the end
    // of the constructor.
    mainPanel.setVisible(false);
    addPanel.setVisible(false);
    deletePanel.setVisible(false);
    btnPanel.setVisible(false);

    // Y is the top of the next label and advances by H each time. For example, label1 is at y=20,
    // label2 at 40, and label19 at 20*19=380, so its bottom edge is 400, exactly the panel's
    // height. A twentieth label at this spacing would fall outside the panel and be clipped.
    int Y = 20;
    int H = 20;
    // The first label of each page is a bold heading, and the red labels mark section names.
    label1.setFont(new Font("Dialog",Font.BOLD,15));
    label1.setForeground(Color.black);
    mainPanel.add(label1);
    label1.setBounds(20,Y,700,H);
    Y += H;
    label2.setForeground(Color.red);
    mainPanel.add(label2);
    label2.setBounds(20,Y,700,H);
    Y += H;
    mainPanel.add(label3);
    label3.setBounds(20,Y,700,H);
    Y += H;
    mainPanel.add(label4);
    label4.setBounds(20,Y,700,H);
    Y += H;
    mainPanel.add(label5);
    label5.setBounds(20,Y,700,H);
    Y += H;
    label6.setForeground(Color.red);
    mainPanel.add(label6);
    label6.setBounds(20,Y,700,H);
    Y += H;
    mainPanel.add(label7);
    label7.setBounds(20,Y,700,H);
    Y += H;
    mainPanel.add(label8);
    label8.setBounds(20,Y,700,H);
    Y += H;
    mainPanel.add(label9);
    label9.setBounds(20,Y,700,H);
    Y += H;
    mainPanel.add(label10);
    label10.setBounds(20,Y,700,H);
    Y += H;
    mainPanel.add(label11);
    label11.setBounds(20,Y,700,H);
    Y += H;
    mainPanel.add(label12);
    label12.setBounds(20,Y,700,H);
    Y += H;
    mainPanel.add(label13);
    label13.setBounds(20,Y,700,H);
    Y += H;
    mainPanel.add(label14);
    label14.setBounds(20,Y,700,H);
    Y += H;
    mainPanel.add(label15);
    label15.setBounds(20,Y,700,H);
    Y += H;
    mainPanel.add(label16);
    label16.setBounds(20,Y,700,H);
    Y += H;
    mainPanel.add(label17);
    label17.setBounds(20,Y,700,H);
    Y += H;
    mainPanel.add(label18);
    label18.setBounds(20,Y,700,H);
    Y += H;
    mainPanel.add(label19);
    label19.setBounds(20,Y,700,H);
    Y += H;


    // btnPanel keeps JPanel's default flow layout. The four buttons are centred in one row in the
    // order they are added, unlike the absolute positions used elsewhere.
    okButton.setText(" OK ");
    btnPanel.add(okButton);
    addButton.setText("Add Link");
    btnPanel.add(addButton);
    deleteButton.setText("Delete Link");
    btnPanel.add(deleteButton);
    mainButton.setText("Help");
    btnPanel.add(mainButton);

    // The add page uses the same 20-pixel spacing, starting again at y=20 in its own panel. Its
    // nineteen labels also end at y=400.
    int  Y2 = 20;
    int  H2 = 20;
    addlabel1.setFont(new Font("Dialog",Font.BOLD,15));
    addlabel1.setForeground(Color.black);
    addlabel1.setBounds(20,Y2,700,H2);
    addPanel.add(addlabel1);
    Y2 += H2;
    addPanel.add(addlabel2);
    addlabel2.setBounds(20,Y2,700,H2);
    Y2 += H2;
    addPanel.add(addlabel3);
    addlabel3.setBounds(20,Y2,700,H2);
    Y2 += H2;
    addPanel.add(addlabel4);
    addlabel4.setBounds(20,Y2,700,H2);
    Y2 += H2;
    addPanel.add(addlabel5);
    addlabel5.setBounds(20,Y2,700,H2);
    Y2 += H2;
    addPanel.add(addlabel6);
    addlabel6.setBounds(20,Y2,700,H2);
    Y2 += H2;
    addPanel.add(addlabel7);
    addlabel7.setBounds(20,Y2,700,H2);
    Y2 += H2;
    addPanel.add(addlabel8);
    addlabel8.setBounds(20,Y2,700,H2);
    Y2 += H2;
    addPanel.add(addlabel9);
    addlabel9.setBounds(20,Y2,700,H2);
    Y2 += H2;
    addPanel.add(addlabel10);
    addlabel10.setBounds(20,Y2,700,H2);
    Y2 += H2;
    addlabel11.setForeground(Color.red);
    addPanel.add(addlabel11);
    addlabel11.setBounds(20,Y2,700,H2);
    Y2 += H2;
    addPanel.add(addlabel12);
    addlabel12.setBounds(20,Y2,700,H2);
    Y2 += H2;
    addlabel13.setForeground(Color.red);
    addPanel.add(addlabel13);
    addlabel13.setBounds(20,Y2,700,H2);
    Y2 += H2;
    addPanel.add(addlabel14);
    addlabel14.setBounds(20,Y2,700,H2);
    Y2 += H2;
    addlabel15.setForeground(Color.red);
    addPanel.add(addlabel15);
    addlabel15.setBounds(20,Y2,700,H2);
    Y2 += H2;
    addPanel.add(addlabel16);
    addlabel16.setBounds(20,Y2,700,H2);
    Y2 += H2;
    addPanel.add(addlabel17);
    addlabel17.setBounds(20,Y2,700,H2);
    Y2 += H2;
    addlabel18.setForeground(Color.red);
    addPanel.add(addlabel18);
    addlabel18.setBounds(20,Y2,700,H2);
    Y2 += H2;
    addPanel.add(addlabel19);
    addlabel19.setBounds(20,Y2,700,H2);
    Y2 += H2;

    // The delete page has fifteen labels, so its last one ends at y=320.
    int  Y3 = 20;
    int  H3 = 20;
    deletelabel1.setFont(new Font("Dialog",Font.BOLD,15));
    deletelabel1.setForeground(Color.black);
    deletelabel1.setBounds(20,Y3,700,H3);
    deletePanel.add(deletelabel1);
    Y3 += H3;
    deletePanel.add(deletelabel2);
    deletelabel2.setBounds(20,Y3,700,H3);
    Y3 += H3;
    deletePanel.add(deletelabel3);
    deletelabel3.setBounds(20,Y3,700,H3);
    Y3 += H3;
    deletePanel.add(deletelabel4);
    deletelabel4.setBounds(20,Y3,700,H3);
    Y3 += H3;
    deletePanel.add(deletelabel5);
    deletelabel5.setBounds(20,Y3,700,H3);
    Y3 += H3;
    deletePanel.add(deletelabel6);
    deletelabel6.setBounds(20,Y3,700,H3);
    Y3 += H3;
    deletePanel.add(deletelabel7);
    deletelabel7.setBounds(20,Y3,700,H3);
    Y3 += H3;
    deletelabel8.setForeground(Color.red);
    deletePanel.add(deletelabel8);
    deletelabel8.setBounds(20,Y3,700,H3);
    Y3 += H3;
    deletePanel.add(deletelabel9);
    deletelabel9.setBounds(20,Y3,700,H3);
    Y3 += H3;
    deletelabel10.setForeground(Color.red);
    deletePanel.add(deletelabel10);
    deletelabel10.setBounds(20,Y3,700,H3);
    Y3 += H3;
    deletePanel.add(deletelabel11);
    deletelabel11.setBounds(20,Y3,700,H3);
    Y3 += H3;
    deletelabel12.setForeground(Color.red);
    deletePanel.add(deletelabel12);
    deletelabel12.setBounds(20,Y3,700,H3);
    Y3 += H3;
    deletePanel.add(deletelabel13);
    deletelabel13.setBounds(20,Y3,700,H3);
    Y3 += H3;
    deletelabel14.setForeground(Color.red);
    deletePanel.add(deletelabel14);
    deletelabel14.setBounds(20,Y3,700,H3);
    Y3 += H3;
    deletePanel.add(deletelabel15);
    deletelabel15.setBounds(20,Y3,700,H3);
    Y3 += H3;
    // The start state matches what mainButton_ActionPerformed sets: the general page is shown and
    // the Help button is marked.
    mainButton.setFocusPainted(true);
    mainPanel.setVisible(true);
    btnPanel.setVisible(true);
    setTitle("Link Console - Help");
    addWindowListener(new S_Window(this));
    // One listener instance serves all four buttons and picks the handler by event source. A new
    // button needs both an addActionListener call here and a branch in SymAction.
    SymAction lSymAction = new SymAction();
    okButton.addActionListener(lSymAction);
    addButton.addActionListener(lSymAction);
    deleteButton.addActionListener(lSymAction);
    mainButton.addActionListener(lSymAction);
  }


  class SymAction implements java.awt.event.ActionListener
  {
    public void actionPerformed(java.awt.event.ActionEvent event)
    {
      Object object = event.getSource();
      // This is an identity comparison against the button fields. A click from any other source
      // falls through every branch and is ignored.
      if (object == okButton)
        okButton_ActionPerformed(event);
      else if (object == addButton)
        addButton_ActionPerformed(event);
      else if (object == deleteButton)
        deleteButton_ActionPerformed(event);
      else if (object == mainButton)
        mainButton_ActionPerformed(event);
    }
  }

  /**
   * Runs when OK is pressed. dispose releases the native window. Any exception it throws is
   * swallowed here, so the button handler always returns normally.
   */
  void ActionPerformed_Interaction1(java.awt.event.ActionEvent event)
  {
    try {
      dispose();
    } catch (Exception e) {
    }
  }

  /**
   * The class is static, so it cannot reach the outer instance implicitly. It keeps an explicit
   * reference to the dialog to forward close events.
   */
  static class S_Window extends WindowAdapter
  {
    private final JLinkHelp clsAdaptee;

    S_Window(JLinkHelp adaptee)
    {
      clsAdaptee = adaptee;
    }

    public void windowClosing(WindowEvent event)
    {
      Object object = event.getSource();
      // The adapter acts only on events whose source is its own dialog.
      if (object == clsAdaptee)
        clsAdaptee.JLinkHelp_WindowClosing(event);
    }
  }

  /**
   * This window-close path ends in the same dispose as the OK button.
   */
  void JLinkHelp_WindowClosing(WindowEvent event)
  {
    JLinkHelp_WindowClosing_Interaction1(event);
  }

  /**
   * Same dispose-and-ignore pattern as the OK path.
   */
  void JLinkHelp_WindowClosing_Interaction1(WindowEvent event)
  {
    try {
      dispose();
    } catch (Exception e) {
    }
  }

  /**
   * Shows only the add page and moves the focus-painted marker to its button. The order of the
   * visibility calls does not matter, because all three are set before returning.
   */
  void addButton_ActionPerformed(java.awt.event.ActionEvent event)
  {
    addPanel.setVisible(true);
    mainPanel.setVisible(false);
    deletePanel.setVisible(false);
    addButton.setFocusPainted(true);
    mainButton.setFocusPainted(false);
    deleteButton.setFocusPainted(false);
  }

  /**
   * Runs when the native window is created, before it is first shown. It enlarges the window by
   * the insets and moves every direct child by the top-left inset, so the bounds set in the
   * constructor map onto the client area.
   */
  public void addNotify()
  {
    // Record the size of the window prior to calling parents addNotify.
    Dimension size = getSize();

    // The insets are only valid after the native window exists. That is why the size is read
    // before this call and the insets are read after it.
    super.addNotify();

    if (fComponentsAdjusted)
      return;

    // Adjust components according to the insets
    Insets insets = getInsets();
    // Example: with insets left 4, right 4, top 23 and bottom 4, the window becomes 708x507
    // instead of 700x480.
    setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
    Component components[] = getComponents();
    for (int i = 0; i < components.length; i++)
    {
      // Only the four direct children move, because the labels inside them are positioned relative
      // to their panel. With the example insets, mainPanel goes from (1,1) to (5,24) and btnPanel
      // from (5,420) to (9,443).
      Point p = components[i].getLocation();
      p.translate(insets.left, insets.top);
      components[i].setLocation(p);
    }
    fComponentsAdjusted = true;
  }

  /**
   * Shows only the delete page and marks its button, mirroring the add handler.
   */
  void deleteButton_ActionPerformed(java.awt.event.ActionEvent event)
  {
    mainPanel.setVisible(false);
    addPanel.setVisible(false);
    deletePanel.setVisible(true);
    deleteButton.setFocusPainted(true);
    addButton.setFocusPainted(false);
    mainButton.setFocusPainted(false);
  }

  /**
   * Brings back the general page as it was at construction.
   */
  void mainButton_ActionPerformed(java.awt.event.ActionEvent event)
  {
    mainPanel.setVisible(true);
    deletePanel.setVisible(false);
    addPanel.setVisible(false);
    deleteButton.setFocusPainted(false);
    addButton.setFocusPainted(false);
    mainButton.setFocusPainted(true);
  }

  /**
   * OK and the close box both end in dispose, through separate methods.
   */
  void okButton_ActionPerformed(java.awt.event.ActionEvent event)
  {
    ActionPerformed_Interaction1(event);
  }
}
