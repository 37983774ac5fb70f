/*
 * Shows a read-only dialog describing one console from a BuildDatFile. It has a bold name row,
 * then one caption/value row for each non-empty field of every console whose consoleName equals
 * the requested name, and an OK button. The constructor places everything with absolute bounds and
 * hands the per-console rows to bld_info, which stacks them 24 pixels apart and leaves no gaps for
 * empty fields. OK and the window close box both just dispose the dialog. addNotify shifts all
 * children by the window insets, and setVisible centres the dialog over its parent.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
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

public class JShowConsole extends Dialog {

   /**
    * Caption labels: label1 introduces the console name, and label2 to label21 each caption one
    * field. label21 is used for Hide, which is placed third.
    */
   JLabel label1 = new JLabel();
   JLabel label2 = new JLabel();
   JLabel label3 = new JLabel();
   JLabel label4 = new JLabel();
   JLabel label5 = new JLabel();
   JLabel label6 = new JLabel();
   JLabel label7 = new JLabel();
   JLabel label8 = new JLabel();
   JLabel label9 = new JLabel();
   JLabel label10 = new JLabel();
   JLabel label11 = new JLabel();
   JLabel label12 = new JLabel();
   JLabel label13 = new JLabel();
   JLabel label14 = new JLabel();
   JLabel label15 = new JLabel();
   JLabel label16 = new JLabel();
   JLabel label17 = new JLabel();
   JLabel label18 = new JLabel();
   JLabel label19 = new JLabel();
   JLabel label20 = new JLabel();
   JLabel label21 = new JLabel();

   /**
    * Value labels, paired with the captions by number. Each one shown gets a leading space, a bold
    * 14-point Dialog font and black text.
    */
   JLabel label1a = new JLabel();
   JLabel label2a = new JLabel();
   JLabel label3a = new JLabel();
   JLabel label4a = new JLabel();
   JLabel label5a = new JLabel();
   JLabel label6a = new JLabel();
   JLabel label7a = new JLabel();
   JLabel label8a = new JLabel();
   JLabel label9a = new JLabel();
   JLabel label10a = new JLabel();
   JLabel label11a = new JLabel();
   JLabel label12a = new JLabel();
   JLabel label13a = new JLabel();
   JLabel label14a = new JLabel();
   JLabel label15a = new JLabel();
   JLabel label16a = new JLabel();
   JLabel label17a = new JLabel();
   JLabel label18a = new JLabel();
   JLabel label19a = new JLabel();
   JLabel label20a = new JLabel();
   JLabel label21a = new JLabel();

   JButton okButton = new JButton();

   List l_ckb = new ArrayList();
   /**
    * xwidth is the width of every value label and yheight the height of every row; info row n sits
    * at y plus yheight times n.
    */
   int xwidth = 400;
   int yheight= 24;
   /**
    * Source of console records; entries 0 to console_list-1 of console are read and must be
    * non-null.
    */
   BuildDatFile bdfile;

//***************************************************
//  following is for Frame
//***************************************************
  boolean fComponentsAdjusted = false;


  public JShowConsole(Frame parent,String con_name,BuildDatFile bdfile1,boolean modal) {
    super(parent,modal);
    int j=0;
    bdfile = bdfile1;

    // Null layout: the bounds below are final apart from the inset shift. The setVisible(false)
    // call passes through the override without centring.
    setLayout(null);
    setLocation(350,100);
    // The fixed location set here is replaced by the centring in setVisible when the dialog is
    // shown.
    setSize(500,600);
    setVisible(false);
    label1.setText("Console: ");
    label1a.setText(" "+con_name);
    label1a.setFont(new Font("Dialog", Font.BOLD, 14));
    label1a.setForeground(Color.black);
    add(label1);
    add(label1a);
    // x is the caption column, y is the name row's top, and ww is both the caption width and the
    // left edge of the value column, so values start at x=150.
    int x = 40, y = 35, ww = 150;
    label1.setBounds(x,y,ww,yheight);
    label1a.setBounds(ww,y,xwidth,yheight);
    // Every match is passed to bld_info, and with no match only the name row and OK appear.
    // con_name must be non-null. When several consoles match, they reuse the same label objects,
    // so a later match overwrites the text and position of any field it shares, while fields that
    // only an earlier match has keep their rows.
    for( j=0; j< bdfile.console_list; j++)
     {
       if(con_name.equals(bdfile.console[j].consoleName))
       bld_info(j,x,y,ww);
     }
    okButton.setText("OK");
    add(okButton);
    // OK sits at y=550, below the lowest possible info row: with all 20 fields shown, the last row
    // ends at 35+24*20+24 = 539.
    okButton.setBounds(200,550,66,27);
    setTitle("Link Console - Show Console");

 //***************************************************
 //  following is for Frame
 //***************************************************
    addWindowListener(new S_Window(this));

    //***************************************************
    //      Add the action listener here for this Frame
    //***************************************************
    S_Action Saction = new S_Action();
    okButton.addActionListener(Saction);
  }

  //constructor with title
  public JShowConsole(Frame parent, String title,String con_name,BuildDatFile bdfile,boolean modal)  {

    // Replaces the fixed title set by the main constructor.
    this(parent,con_name,bdfile,modal);
    this.setTitle(title);

  }

  //JShowConsole_WindowClosing action Down
  void JShowConsole_WindowClosing(WindowEvent e) {
     JShowConsole_WindowClosing_Interaction1(e);
   }

  //JShowConsole_WindowClosing_Interaction1
  void JShowConsole_WindowClosing_Interaction1(WindowEvent e)  {
  try {
  // Dispose failures are ignored; closing does nothing else.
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
     // Captured before the peer exists, so the border can be added around the intended 500x600
     // content.
     Dimension d = getSize();

     super.addNotify();

     if (fComponentsAdjusted)  return;

     Insets insets = getInsets();
     // With insets left 8, top 30, right 8, bottom 8, the 500x600 dialog becomes 516x638 and OK
     // moves from (200,550) to (208,580).
     setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
     Component  components[] = getComponents();
     for (int i = 0; i < components.length; i++) {
         Point p = components[i].getLocation();
         p.translate( insets.left, insets.top);
         components[i].setLocation( p );
     }
     fComponentsAdjusted = true;
  }



  // one row per non-empty field of console k, below the console name
  void bld_info(int k,int x, int y, int ww)
{

    // i counts the rows used below the name row and starts at 1, so the first shown field lands at
    // y+24. It advances only when a field is shown. For example, with Type empty and Term Type
    // set, Term Type takes row 1 at y=59.
    int i=1;

    // Every field is tested with length(), so all twenty string fields of console k must be
    // non-null; an empty string just hides that row.
    if (bdfile.console[k].consoleType.length()>0)
    {
      label2.setText("Type: ");
      add(label2);
      label2.setBounds(x,y+yheight*i,ww,yheight);
      label2a.setText(" "+bdfile.console[k].consoleType);
      add(label2a);  label2a.setBounds(ww,y+yheight*i,xwidth,yheight);
      label2a.setFont(new Font("Dialog", Font.BOLD, 14));
      label2a.setForeground(Color.black);
      i++;
    }
    if (bdfile.console[k].consoleTermType.length()>0 )
    {
      label3.setText("Term Type: ");
      label3a.setText(" "+bdfile.console[k].consoleTermType);
      add(label3);  label3.setBounds(x,y+yheight*i,ww,yheight);
      add(label3a); label3a.setBounds(ww,y+yheight*i,xwidth,yheight);
      label3a.setFont(new Font("Dialog", Font.BOLD, 14));
      label3a.setForeground(Color.black);
      i++;
    }
    // Hide is tested third, so it appears right after Term Type even though its labels are
    // numbered 21.
    if (bdfile.console[k].consoleHide.length()>0 )
    {
      label21.setText("Hide: ");
      label21a.setText(" "+bdfile.console[k].consoleHide);
      add(label21);  label21.setBounds(x,y+yheight*i,ww,yheight);
      add(label21a); label21a.setBounds(ww,y+yheight*i,xwidth,yheight);
      label21a.setFont(new Font("Dialog", Font.BOLD, 14));
      label21a.setForeground(Color.black);
      i++;
    } if (bdfile.console[k].consoleIp.length()>0 )
    {
      // This test follows its own if, not an else, so the IP row appears whenever consoleIp is
      // non-empty, whatever Hide holds.
      label4.setText("IP Address: ");
      label4a.setText(" "+bdfile.console[k].consoleIp);
      add(label4);  label4.setBounds(x,y+yheight*i,ww,yheight);
      add(label4a); label4a.setBounds(ww,y+yheight*i,xwidth,yheight);
      label4a.setFont(new Font("Dialog", Font.BOLD, 14));
      label4a.setForeground(Color.black);
      i++;
    }
    if (bdfile.console[k].consolePort.length()>0 )
    {
      label5.setText("IP Port: ");
      label5a.setText(" "+bdfile.console[k].consolePort);
      add(label5); label5.setBounds(x,y+yheight*i,ww,yheight);
      add(label5a);label5a.setBounds(ww,y+yheight*i,xwidth,yheight);
      label5a.setFont(new Font("Dialog", Font.BOLD, 14));
      label5a.setForeground(Color.black);
      i++;
    }
    if (bdfile.console[k].consoleTermDevice.length()>0)
    {
      label6.setText("Term Device: ");
      label6a.setText(" "+bdfile.console[k].consoleTermDevice);
      add(label6); label6.setBounds(x,y+yheight*i,ww,yheight);
      add(label6a);label6a.setBounds(ww,y+yheight*i,xwidth,yheight);
      label6a.setFont(new Font("Dialog", Font.BOLD, 14));
      label6a.setForeground(Color.black);
      i++;
    }
    // The serial-line settings from baud rate through CR/LF follow in a fixed order; each one only
    // claims a row when it has text.
    if (bdfile.console[k].consoleBaudRate.length()>0  )
    {
      label7.setText("Baud Rate: ");
      label7a.setText(" "+bdfile.console[k].consoleBaudRate);
      add(label7); label7.setBounds(x,y+yheight*i,ww,yheight);
      add(label7a);label7a.setBounds(ww,y+yheight*i,xwidth,yheight);
      label7a.setFont(new Font("Dialog", Font.BOLD, 14));
      label7a.setForeground(Color.black);
      i++;
    }
    if (bdfile.console[k].consoleParity.length()>0  )
    {
      label8.setText("Parity: ");
      label8a.setText(" "+bdfile.console[k].consoleParity);
      add(label8); label8.setBounds(x,y+yheight*i,ww,yheight);
      add(label8a);label8a.setBounds(ww,y+yheight*i,xwidth,yheight);
      label8a.setFont(new Font("Dialog", Font.BOLD, 14));
      label8a.setForeground(Color.black);
      i++;
    }
    if (bdfile.console[k].consoleFlowControl.length()>0  )
    {
      label9.setText("Flow Control: ");
      label9a.setText(" "+bdfile.console[k].consoleFlowControl);
      add(label9); label9.setBounds(x,y+yheight*i,ww,yheight);
      add(label9a);label9a.setBounds(ww,y+yheight*i,xwidth,yheight);
      label9a.setFont(new Font("Dialog", Font.BOLD, 14));
      label9a.setForeground(Color.black);
      i++;
    }
    if (bdfile.console[k].consoleCharSize.length()>0  )
    {
      label10.setText("CharSize: ");
      label10a.setText(" "+bdfile.console[k].consoleCharSize);
      add(label10); label10.setBounds(x,y+yheight*i,ww,yheight);
      add(label10a); label10a.setBounds(ww,y+yheight*i,xwidth,yheight);
      label10a.setFont(new Font("Dialog", Font.BOLD, 14));
      label10a.setForeground(Color.black);
      i++;
    }
    if (bdfile.console[k].consoleEraseKey.length()>0  )
    {
      label11.setText("Erase Key: ");
      label11a.setText(" "+bdfile.console[k].consoleEraseKey);
      add(label11); label11.setBounds(x,y+yheight*i,ww,yheight);
      add(label11a);label11a.setBounds(ww,y+yheight*i,xwidth,yheight);
      label11a.setFont(new Font("Dialog", Font.BOLD, 14));
      label11a.setForeground(Color.black);
      i++;
    }
    if (bdfile.console[k].consoleStopBits.length()>0  )
    {
      label12.setText("Stop Bits: ");
      label12a.setText(" "+bdfile.console[k].consoleStopBits);
      add(label12); label12.setBounds(x,y+yheight*i,ww,yheight);
      add(label12a);label12a.setBounds(ww,y+yheight*i,xwidth,yheight);
      label12a.setFont(new Font("Dialog", Font.BOLD, 14));
      label12a.setForeground(Color.black);
      i++;
    }
    if (bdfile.console[k].consoleCRLF.length()>0  )
    {
      label13.setText("CR/LF: ");
      label13a.setText(" "+bdfile.console[k].consoleCRLF);
      add(label13); label13.setBounds(x,y+yheight*i,ww,yheight);
      add(label13a);label13a.setBounds(ww,y+yheight*i,xwidth,yheight);
      label13a.setFont(new Font("Dialog", Font.BOLD, 14));
      label13a.setForeground(Color.black);
      i++;
    }
    if (bdfile.console[k].consoleModel.length()>0  )
    {
      label14.setText("Model: ");
      label14a.setText(" "+bdfile.console[k].consoleModel);
      add(label14); label14.setBounds(x,y+yheight*i,ww,yheight);
      add(label14a);label14a.setBounds(ww,y+yheight*i,xwidth,yheight);
      label14a.setFont(new Font("Dialog", Font.BOLD, 14));
      label14a.setForeground(Color.black);
      i++;
    }
    // Identification fields follow the line settings; the same row counter keeps them directly
    // below the last shown setting.
    if (bdfile.console[k].consoleSn.length()>0  )
    {
      label15.setText("Serial number: ");
      label15a.setText(" "+bdfile.console[k].consoleSn);
      add(label15); label15.setBounds(x,y+yheight*i,ww,yheight);
      add(label15a);label15a.setBounds(ww,y+yheight*i,xwidth,yheight);
      label15a.setFont(new Font("Dialog", Font.BOLD, 14));
      label15a.setForeground(Color.black);
      i++;
    }
    if (bdfile.console[k].consoleLoc.length()>0  )
    {
      label16.setText("Location: ");
      label16a.setText(" "+bdfile.console[k].consoleLoc);
      add(label16); label16.setBounds(x,y+yheight*i,ww,yheight);
      add(label16a);label16a.setBounds(ww,y+yheight*i,xwidth,yheight);
      label16a.setFont(new Font("Dialog", Font.BOLD, 14));
      label16a.setForeground(Color.black);
      i++;
    }
    if (bdfile.console[k].consoleSaName.length()>0  )
    {
      label17.setText("Sys admin: ");
      label17a.setText(" "+bdfile.console[k].consoleSaName);
      add(label17); label17.setBounds(x,y+yheight*i,ww,yheight);
      add(label17a);label17a.setBounds(ww,y+yheight*i,xwidth,yheight);
      label17a.setFont(new Font("Dialog", Font.BOLD, 14));
      label17a.setForeground(Color.black);
      i++;
    }

    // The two phone rows come after the admin name, in caption order 17, 18, 19.
    if (bdfile.console[k].consoleSaTel.length()>0  )
    {
      label18.setText("Sys admin phone: ");
      label18a.setText(" "+bdfile.console[k].consoleSaTel);
      add(label18); label18.setBounds(x,y+yheight*i,ww,yheight);
      add(label18a);label18a.setBounds(ww,y+yheight*i,xwidth,yheight);
      label18a.setFont(new Font("Dialog", Font.BOLD, 14));
      label18a.setForeground(Color.black);
      i++;
    }
    if (bdfile.console[k].consoleTel.length()>0  )
    {
      label19.setText("Emergency phone: ");
      label19a.setText(" "+bdfile.console[k].consoleTel);
      add(label19); label19.setBounds(x,y+yheight*i,ww,yheight);
      add(label19a);label19a.setBounds(ww,y+yheight*i,xwidth,yheight);
      label19a.setFont(new Font("Dialog", Font.BOLD, 14));
      label19a.setForeground(Color.black);
      i++;
    }

    // Notes is the last possible row: row 20 when every field is present, at y=35+24*20=515.
    if (bdfile.console[k].consoleNotes.length()>0  )
    {
      label20.setText("Notes: ");
      label20a.setText(" "+bdfile.console[k].consoleNotes);
      add(label20); label20.setBounds(x,y+yheight*i,ww,yheight);
      add(label20a); label20a.setBounds(ww,y+yheight*i,xwidth,yheight);
      label20a.setFont(new Font("Dialog", Font.BOLD, 14));
      label20a.setForeground(Color.black);
      i++;
    }
  }

  //S_Windows action down
  static class S_Window extends WindowAdapter
  {
    private final JShowConsole adaptee;
    S_Window(JShowConsole owner) {adaptee = owner;}
    public void windowClosing(WindowEvent e) {
      // Close events whose source is another window are ignored.
      if(e.getSource() == adaptee) adaptee.JShowConsole_WindowClosing(e);}
  }

  //JButton S_Action class for the dialog button
  class S_Action implements ActionListener
  {
    public void actionPerformed(ActionEvent e){
      // OK is the only button registered with this listener.
      if(e.getSource() == okButton)
          okButton_ActionPerformed(e);
    }
  }

  void okButton_ActionPerformed(ActionEvent e)
  {
    okButton_ActionPerformed_Interaction1(e);
  }

  void okButton_ActionPerformed_Interaction1(ActionEvent e)
  {
    try {
         // Exceptions from dispose are swallowed.
         dispose();
        }
    catch (Exception ex) {
        }
  }

  public void setVisible(boolean b) {
      if(b) {
          // Centring example: a parent at (0,0) sized 1024x768 with a 500x600 dialog gives
          // (262,84).
          Rectangle r1 = getParent().getBounds();
          Rectangle r2 = getBounds();

          setLocation(r1.x + (r1.width - r2.width)/2,
          r1.y + (r1.height - r2.height)/2);
      }
      // Hiding skips the centring and only forwards to Dialog.
      super.setVisible(b);
  }
}
