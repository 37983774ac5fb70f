/*
 * Builds a confirmation dialog that collects the text of every selected checkbox across a grid of
 * VUrunpage cards and asks whether to unlink those SCM nodes. The constructor first resets
 * tpage.save to 0. It then lays out one of two views: a red warning with a single OK button when
 * nothing is selected, or a scrolling list of the selected nodes with OK and Cancel. OK in the
 * list view writes 1 into tpage.save. Cancel, the warning's OK and the window close box all leave
 * it at 0, and each of them then disposes the dialog, so tpage.save carries the answer afterwards.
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
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;

public class JSaveChange extends Dialog{

//***************************************************
//  following is for Frame
//***************************************************
  boolean fComponentsAdjusted = false;


//***************************************************
// JFC element for JSaveChange dialog
//***************************************************
 private JLabel label1 = new JLabel();
 private JLabel label2 = new JLabel();
 private JLabel label3 = new JLabel();
 private JButton okButton = new JButton();
 private JButton ok1Button = new JButton();
 private JButton cancelButton = new JButton();
 /**
  * Checkbox captions in grid order: tag, then page, then boxes 0 to 9. Duplicates are kept, and
  * the constructor drains this list into an array, leaving it empty.
  */
 private List l_ckb = new ArrayList();

 /**
  * Written only by set_save; the answer from the buttons goes to tagpage1.save instead.
  */
 private int save_b = 0;

 private TAGpage tagpage1;

//constructor without title: lists the checked SCM nodes to unlink
  public JSaveChange(Frame parent,TAGpage tpage,VUrunpage card[][],boolean modal) {

//***************************************************
//  following is for Frame
//***************************************************
     super(parent,modal);

     int i,j;
     tagpage1 = tpage;
     // Reset before anything else so that closing the window, which never writes save, reads as 0.
     tagpage1.save = 0;


   // card must be at least num_tag by num_page_a_tag, with all ten boxes of each card non-null.
   // For example, 2 tags of 3 pages visit 6 cards and up to 60 boxes.
   for( i = 0; i<tpage.num_tag; i++)
     {
       for( j = 0; j<tpage.num_page_a_tag; j++)
         {
           if(card[i][j].JCheckBox0.isSelected())
             {
                 l_ckb.add(card[i][j].JCheckBox0.getText());

             }
           if(card[i][j].JCheckBox1.isSelected())
             { l_ckb.add(card[i][j].JCheckBox1.getText());   }
           if(card[i][j].JCheckBox2.isSelected())
             { l_ckb.add(card[i][j].JCheckBox2.getText()); }
           if(card[i][j].JCheckBox3.isSelected())
             { l_ckb.add(card[i][j].JCheckBox3.getText()); }
           if(card[i][j].JCheckBox4.isSelected())
             { l_ckb.add(card[i][j].JCheckBox4.getText()); }
           if(card[i][j].JCheckBox5.isSelected())
             { l_ckb.add(card[i][j].JCheckBox5.getText());}
           if(card[i][j].JCheckBox6.isSelected())
             { l_ckb.add(card[i][j].JCheckBox6.getText()); }
           if(card[i][j].JCheckBox7.isSelected())
             { l_ckb.add(card[i][j].JCheckBox7.getText());}
           if(card[i][j].JCheckBox8.isSelected())
             { l_ckb.add(card[i][j].JCheckBox8.getText()); }
           if(card[i][j].JCheckBox9.isSelected())
             { l_ckb.add(card[i][j].JCheckBox9.getText()); }
         }
     }
     i = l_ckb.size();
     // No selection chooses the warning view; otherwise i is the array size used below.
     if( i <= 0 )
     {
      // Null layout: every child gets explicit bounds, which addNotify later offsets by the
      // insets. setVisible(false) goes through the override below without centring.
      setLayout(null);
      setSize(400,200);
      setLocation(350,300);
      setVisible(false);

      label1.setForeground(Color.red);
      label1.setText("There is no SCM node selected.");
      label2.setForeground(Color.red);
      label2.setText("To unlink an SCM node, please check");
      label3.setForeground(Color.red);
      label3.setText("the checkbox in front of the SCM node. (004)");
      add(label1);  label1.setBounds(60,35,350,21);
      add(label2);  label2.setBounds(60,55,350,21);
      add(label3);  label3.setBounds(60,75,350,21);
      ok1Button.setText("OK");
      // Only ok1Button is added in this view; okButton and cancelButton still receive the listener
      // below but are not added to the dialog.
      add(ok1Button); ok1Button.setBounds(150,130,66,27);

     }
     else
     {
       String[]  nodes_to_unlink = new String[i];
       setLayout(null);
       setSize(300,450);
       setLocation(350,100);
       setVisible(false);
       label1.setText("Unlink following SCM nodes");
       add(label1);  label1.setBounds(60,35,250,21);

       // Always takes index 0 and removes it, so order is kept. For example, [A, B] gives {A, B}
       // and leaves l_ckb empty.
       i = 0;
       while(!l_ckb.isEmpty())
       {
         nodes_to_unlink[i] = (String)l_ckb.get(0);
         l_ckb.remove(0);
         i++;
       }
       JList jlist = new JList(nodes_to_unlink);
       okButton.setText("OK");
       cancelButton.setText("Cancel");
       add(okButton);
       add(cancelButton);
       JScrollPane scpane = new JScrollPane(jlist);
       add(scpane);
       scpane.setBounds(70,70,170,250);
       cancelButton.setBounds(160,405,90,27);
       okButton.setBounds(60,405,66,27);
       setTitle("Link Console - Unlink");
       jlist.setVisibleRowCount(15);
     }

//***************************************************
//  following is for Frame
//***************************************************
     addWindowListener(new S_Window(this));


//***************************************************
//      Add the action listener here for this Frame
//***************************************************
    S_Action Saction = new S_Action();
    // All three buttons share one listener that dispatches on the event source.
    okButton.addActionListener(Saction);
    ok1Button.addActionListener(Saction);
    cancelButton.addActionListener(Saction);
  }

//constructor with title
 public JSaveChange(Frame parent, String title, TAGpage tpage,VUrunpage card[][],boolean modal)  {

    // Replaces the title the main constructor set in the list view.
    this(parent,tpage,card,modal);
    this.setTitle(title);

  }


//ActionPerformed_Interaction1: close the dialog
  void ActionPerformed_Interaction1(ActionEvent e)  {
     try {
         // Exceptions from dispose are swallowed; save keeps whatever the button handler already
         // wrote.
         dispose();
  }
  catch (Exception ex) {
  }
  }

 //JSaveChange_WindowClosing action Down
  void JSaveChange_WindowClosing(WindowEvent e) {
     JSaveChange_WindowClosing_Interaction1(e);
   }

//JSaveChange_WindowClosing_Interaction1
  void JSaveChange_WindowClosing_Interaction1(WindowEvent e)  {
  try {
  dispose();
  }
  catch (Exception ex) {
  }
 }

//***************************************************
//  following is for Frame
//***************************************************
  public void addNotify()
  {
     // Size is read before super.addNotify creates the peer, because insets are only meaningful
     // once the peer exists.
     Dimension d = getSize();

     super.addNotify();

     if (fComponentsAdjusted)  return;

     Insets insets = getInsets();
     // With insets left 4, top 23, right 4, bottom 4, a 300x450 dialog becomes 308x477 and
     // okButton moves from (60,405) to (64,428).
     setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
     Component  components[] = getComponents();
     for (int i = 0; i < components.length; i++) {
         Point p = components[i].getLocation();
         p.translate( insets.left, insets.top);
         components[i].setLocation( p );
     }
     fComponentsAdjusted = true;
  }

//S_Windows action down
  static class S_Window extends WindowAdapter
  {
    private final JSaveChange adaptee;
    S_Window(JSaveChange owner) {adaptee = owner;}
    public void windowClosing(WindowEvent e) {
      // Acts only on close events from its own dialog; this path leaves tagpage1.save at 0.
      if(e.getSource() == adaptee) adaptee.JSaveChange_WindowClosing(e);}
  }

//JButton S_Action class for the dialog buttons
  class S_Action implements ActionListener
  {
    public void actionPerformed(ActionEvent e){
      Object object = e.getSource();
      if(object == okButton)
          okButton_ActionPerformed(e);
      // The warning's OK is routed to the cancel handler, so it also leaves save at 0.
      if(object == ok1Button)
          cancelButton_ActionPerformed(e);

      if(object == cancelButton)
          cancelButton_ActionPerformed(e);

    }
  }

  void cancelButton_ActionPerformed(ActionEvent e)
  {
    tagpage1.save = 0;
    ActionPerformed_Interaction1(e);
  }

  void okButton_ActionPerformed(ActionEvent e)
  {
    // The only place that sets save to 1.
    tagpage1.save = 1;
    ActionPerformed_Interaction1(e);
  }

  public void setVisible(boolean b) {
      if(b) {
          // Centres over the parent, overriding the constructor's fixed location. A parent at
          // (100,50) sized 800x600 with a 300x450 dialog gives (350,125).
          Rectangle r1 = getParent().getBounds();
          Rectangle r2 = getBounds();

          setLocation(r1.x + (r1.width - r2.width)/2,
          r1.y + (r1.height - r2.height)/2);
      }
      super.setVisible(b);
  }


  void set_save(int i)
  {
    this.save_b = i;

  }
}
