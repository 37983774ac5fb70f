/*
 * Runs a Swing window for pairing unlinked nodes with consoles and for unlinking existing
 * node:console pairs, using lists that a BuildDatFile fills. main picks a mode, the no-argument
 * constructor creates the components, and the JLinkTool(int, String) method then lays them out, so
 * that method must run second. The Add Link tab feeds two lists into a summary row. Each further
 * tab pages one tag of linked entries through header, page, tail and end panels, and one S_Action
 * routes every click by its source. Link and unlink edit the sorted lists, rewrite scmcwc.dat and
 * unscmcwc.dat, then recycle_it rebuilds the window.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class JLinkTool
    extends JFrame
{

    /**
     * Mode from the command line, copied in by main before JLinkTool(int, String) runs: 0 rebuilds
     * data and exits, 1 builds the link screen, 2 and 3 only show a message.
     */
    private int code;
    /**
     * Console name shown in the mode 2 message; main leaves it empty unless a second argument is
     * given.
     */
    private String n_name;

    /**
     * Initial frame size in pixels; addNotify later grows it by the frame insets.
     */
    private int xwidth_total = 520;
    private int yheight_total = 500;
    /**
     * Base size handed to every tail and end panel, and the starting height for the header chain.
     */
    private int xwidth_fix = 520;
    private int yheight_fix = 400;
    /**
     * Size used for every page built after the first page of tag 0, which instead gets the height
     * left after the header chain.
     */
    private int jp5xwidth = 520;
    private int jp5yheight = 376;

    /**
     * Tab text colour captured before tab 0 is turned red, so a tab can be returned to normal when
     * another one becomes current.
     */
    private Color tabbed_default_fg;

    /**
     * Working size; yheight is overwritten by each VUhead call, so after setup it holds the height
     * the last header returned.
     */
    private int xwidth, yheight;
    /**
     * Zero-based tag indexes into the panel arrays: cur_tag is the tag on show, pre_tag the one
     * left last.
     */
    private int cur_tag = 0;
    private int pre_tag = 0;
    /**
     * Tab indexes matching the tags above; each is tag + 1 because tab 0 is the Add Link page.
     * Example: tag 2 sits on tab 3.
     */
    private int cur_real_tab = 0;
    private int pre_real_tab = 0;

    /**
     * Holds l_linked (node:console entries), l_unlinked (node names), l_cwc (console names) and
     * their counts; link and unlink edit these lists in place.
     */
    private BuildDatFile bdfile;

    /**
     * Set by the first addNotify so the inset adjustment is applied once even if the frame gets a
     * new peer.
     */
    private boolean frameSizeAdjusted = false;
    private boolean frameClose = false;

    /**
     * Splits the linked entries into tags and pages (num_tag, total_num_a_tag, num_page_a_tag,
     * num_show_a_page, tag_text); its save field is read after the link and unlink dialogs close.
     */
    private TAGpage tagpage;
    /**
     * The ten per-tag panels JPanel1_0 to JPanel1_9 in tag order, so a tag index picks its panel
     * with get(i).
     */
    private List l_tag;
    /**
     * Collects node:console strings for checked rows during unlink; recycle_it replaces the whole
     * tool afterwards.
     */
    private List l_ckb;

    /**
     * Tab 0 holds the Add Link page; tabs 1 onward hold one tag each.
     */
    private JTabbedPane JTabbedPane1;
    // tabbed pages for the linked nodes, one per tag
    private JPanel JPanel1_0;
    private JPanel JPanel1_1;
    private JPanel JPanel1_2;
    private JPanel JPanel1_3;
    private JPanel JPanel1_4;
    private JPanel JPanel1_5;
    private JPanel JPanel1_6;
    private JPanel JPanel1_7;
    private JPanel JPanel1_8;
    private JPanel JPanel1_9;

    //the arrays of JPanels (one array for each tag)
    private VUhead[] JPanel4;
    /**
     * Per-tag tail: page buttons 1-10, previous and next, plus a one-based cur_page and the tag's
     * num_page.
     */
    private VUtail[] JPanel3;
    private VUend[] JPanel6;
    /**
     * Pages indexed [tag][page - 1], up to 100 per tag; slot [tag][0].cur_tag_index holds 999
     * until the tag's pages are laid out.
     */
    private VUrunpage[][] JPanel5;

    // message & btn dialog

    private javax.swing.JPanel msg_JPanel;
    /**
     * Message screen for modes 2 and 3; the labels are placed by absolute bounds on msg_JPanel.
     */
    private javax.swing.JLabel msg_JLabel1;
    private javax.swing.JLabel msg_JLabel2;
    private javax.swing.JLabel msg_JLabel3;
    private javax.swing.JLabel msg_JLabel4;
    private javax.swing.JLabel msg_JLabel5;
    private javax.swing.JButton msg_JButton;

    private JPanel JPanel2;

    /**
     * Unlinked nodes and consoles; created only when those counts are above zero, and a click
     * copies the selection into adP1_btn1 or adP1_btn2.
     */
    private javax.swing.JList ad_list1;
    private javax.swing.JList ad_list2;

    /**
     * Summary row reading Link <node> with <console> plus the action buttons; the three error
     * pairs share the same bounds, so only one pair is shown at a time.
     */
    private JPanel adP1;
    private javax.swing.JLabel adP1_labelerr1;
    private javax.swing.JLabel adP1_labelerr1a;
    private javax.swing.JLabel adP1_labelerr2;
    private javax.swing.JLabel adP1_labelerr2a;
    private javax.swing.JLabel adP1_labelerr3;
    private javax.swing.JLabel adP1_labelerr3a;
    private javax.swing.JLabel adP1_label1;
    private javax.swing.JLabel adP1_label2;
    /**
     * Hold the chosen node and console as their text; an empty text is how the Link and Console
     * Info actions detect that nothing has been chosen.
     */
    private javax.swing.JButton adP1_btn1;
    private javax.swing.JButton adP1_btn2;
    private javax.swing.JButton adP1_btnlink;
    private javax.swing.JButton adP1_btncancel;
    private javax.swing.JButton adP1_btnconsole;
    private javax.swing.JButton adP1_btnhelp;

    /**
     * Hidden whenever a list is clicked; it is given bounds here but no contents.
     */
    private javax.swing.JPanel adP2;
    private javax.swing.JScrollPane scrollPane_txt;
    public JLoadThread t;

    /**
     * Only allocates components and sizing arrays: ten slots per panel kind and 100 pages per tag.
     * Nothing is laid out until JLinkTool(int, String) is called.
     */
    public JLinkTool()
        throws java.io.IOException
    {
        // Closing the window is routed through S_Window to exitApplication, which asks before
        // exiting.
        setDefaultCloseOperation(javax.swing.JFrame.DO_NOTHING_ON_CLOSE);
        bdfile = new BuildDatFile();
        JPanel4 = new VUhead[10];
        JPanel3 = new VUtail[10];
        JPanel6 = new VUend[10];
        JPanel5 = new VUrunpage[10][100];
        tagpage = new TAGpage();
        l_tag = new ArrayList();
        l_ckb = new ArrayList();
        JTabbedPane1 = new javax.swing.JTabbedPane();
        JPanel1_0 = new javax.swing.JPanel();
        JPanel1_1 = new javax.swing.JPanel();
        JPanel1_2 = new javax.swing.JPanel();
        JPanel1_3 = new javax.swing.JPanel();
        JPanel1_4 = new javax.swing.JPanel();
        JPanel1_5 = new javax.swing.JPanel();
        JPanel1_6 = new javax.swing.JPanel();
        JPanel1_7 = new javax.swing.JPanel();
        JPanel1_8 = new javax.swing.JPanel();
        JPanel1_9 = new javax.swing.JPanel();
        msg_JPanel = new javax.swing.JPanel();
        msg_JLabel1 = new javax.swing.JLabel();
        msg_JLabel2 = new javax.swing.JLabel();
        msg_JLabel3 = new javax.swing.JLabel();
        msg_JLabel4 = new javax.swing.JLabel();
        msg_JLabel5 = new javax.swing.JLabel();
        msg_JButton = new javax.swing.JButton();
        JPanel2 = new JPanel();
        adP1 = new JPanel();
        adP1_labelerr1 = new javax.swing.JLabel("Can not Link because no SCM node is selected.");
        adP1_labelerr1a = new javax.swing.JLabel("Please select an SCM node and try again. (001) ");
        adP1_labelerr2 = new javax.swing.JLabel("Can not Link because no CWC console is selected.");
        adP1_labelerr2a = new javax.swing.JLabel(" Please select a CWC console and try again. (002) ");
        adP1_labelerr3 = new javax.swing.JLabel("Can not show console info because no CWC console is selected. ");
        adP1_labelerr3a = new javax.swing.JLabel("Please select a CWC console and try again. (003) ");
        adP1_label1 = new javax.swing.JLabel("Link ");
        adP1_label2 = new javax.swing.JLabel("with ");
        adP1_btn1 = new javax.swing.JButton();
        adP1_btn2 = new javax.swing.JButton();
        adP1_btnlink = new javax.swing.JButton();
        adP1_btncancel = new javax.swing.JButton();
        adP1_btnconsole = new javax.swing.JButton();
        adP1_btnhelp = new javax.swing.JButton();
        adP2 = new javax.swing.JPanel();
        t = new JLoadThread();

    }

    /**
     * Lays out the screen for the given mode using the components the constructor made. Mode 0
     * rebuilds the data and exits; modes 2 and 3 show a one-button message and return early; any
     * other value builds the Add Link tab and, when entries are linked, one tab per tag.
     */
    void JLinkTool(int rcode, String rname)
        throws java.io.IOException
    {

        // Mode 0 never opens a window: after BldDat the process ends with status 0.
        if(rcode == 0){
           bdfile.BldDat();
           System.exit(0);
        }

        t.start();

        // build main screen
        setTitle("CWC Link Console");
        getContentPane().setLayout(new BorderLayout(0, 0));
        // The frame stays hidden while components are added; each path shows it once its panels
        // are in place.
        setSize(xwidth_total, yheight_total);
        setVisible(false);

        // Header and tail setup start from the fixed size; yheight is then replaced through the
        // header chain below.
        xwidth = xwidth_fix;
        yheight = yheight_fix;

        // Listeners are created once and shared: S_Action handles every button and checkbox,
        // S_Mouse the two lists and the tab strip.
        S_Window rwl = new S_Window(this);
        addWindowListener(rwl);
        S_Action slAction = new S_Action();
        S_Mouse rml = new S_Mouse(this);
	new L_Action();

        // Message-only modes: 2 says the named console is not set up, 3 that the server address
        // could not be read. Both end here without reading the link data.
        if((rcode == 2)||(rcode==3)){
           if(rcode == 2) {
              msg_JLabel1.setText(rname + " console not defined and/or linked.");
              msg_JLabel1.setFont(new Font("Dialog", Font.BOLD, 15));
              msg_JLabel1.setForeground(Color.red);
              msg_JLabel1.setBounds(15, 60, 500, 48);
              msg_JLabel2.setText("The console needs to be configured in Central Web Console");
              msg_JLabel2.setFont(new Font("Dialog", Font.BOLD, 15));
              msg_JLabel2.setForeground(Color.red);
              msg_JLabel2.setBounds(15, 80, 500, 48);
              msg_JLabel3.setText("(http://<cms_server>:1199 by default) and if the console");
              msg_JLabel3.setFont(new Font("Dialog", Font.BOLD, 15));
              msg_JLabel3.setForeground(Color.red);
              msg_JLabel3.setBounds(15, 100, 500, 48);
              msg_JLabel4.setText("name is different than the hostname, linked using the");
              msg_JLabel4.setFont(new Font("Dialog", Font.BOLD, 15));
              msg_JLabel4.setForeground(Color.red);
              msg_JLabel4.setBounds(15, 120, 500, 48);
              msg_JLabel5.setText("SCM LinkConsole tool. (007)");
              msg_JLabel5.setFont(new Font("Dialog", Font.BOLD, 15));
              msg_JLabel5.setForeground(Color.red);
              msg_JLabel5.setBounds(15, 140, 500, 48);
              msg_JButton.setText("OK");
              msg_JButton.setBounds(200, 300, 60, 24);
              msg_JPanel.setLayout(null);
              msg_JPanel.add(msg_JLabel1);
              msg_JPanel.add(msg_JLabel2);
              msg_JPanel.add(msg_JLabel3);
              msg_JPanel.add(msg_JLabel4);
              msg_JPanel.add(msg_JLabel5);
           }else{
              msg_JLabel1.setText("Can not get CWC Server IP Address.");
              msg_JLabel1.setFont(new Font("Dialog", Font.BOLD, 15));
              msg_JLabel1.setForeground(Color.red);
              msg_JLabel1.setBounds(60, 60, 500, 48);
              msg_JLabel2.setText("Please verify HPCWC_SERVER_IP in");
              msg_JLabel2.setFont(new Font("Dialog", Font.BOLD, 15));
              msg_JLabel2.setForeground(Color.red);
              msg_JLabel2.setBounds(60, 80, 500, 48);
              msg_JLabel3.setText("/etc/rc.config.d/hpcwc_conf. (008)");
              msg_JLabel3.setFont(new Font("Dialog", Font.BOLD, 15));
              msg_JLabel3.setForeground(Color.red);
              msg_JLabel3.setBounds(60, 100, 500, 48);
              msg_JPanel.setLayout(null);
              msg_JPanel.add(msg_JLabel1);
              msg_JPanel.add(msg_JLabel2);
              msg_JPanel.add(msg_JLabel3);
              msg_JButton.setText("OK");
              msg_JButton.setBounds(200, 300, 60, 24);
           }
           // The OK button goes through S_Action to msg_JButton_action, which ends the process
           // with status 0.
           msg_JPanel.add(msg_JButton);
           getContentPane().add("Center",msg_JPanel);
           msg_JButton.addActionListener(slAction);
           setVisible(true);
           t.stopit();
           return;
        }


        // add Link screen
        bdfile.BldDat();
        // Reads the data lists for the link screen; the counts checked below decide which panels
        // get built.
        getContentPane().add("Center",JTabbedPane1);
        // set Listerners for the JTabbedPane
        JTabbedPane1.addMouseListener(rml);
	// The Add Link page is added first, so it is tab 0 and every tag tab sits one index higher.
	JPanel2.setLayout(null);
	JTabbedPane1.add(JPanel2);
	JPanel2.setBounds(2,24,502,312);
	JPanel2.setVisible(false);
        JTabbedPane1.setSelectedIndex(0);
        JTabbedPane1.setSelectedComponent(JPanel2);
        JTabbedPane1.setTitleAt(0,"Add Link");
        // Read before tab 0 is reddened, so this is the tab strip's normal colour.
        tabbed_default_fg = JTabbedPane1.getForeground();
        JTabbedPane1.setForegroundAt(0,Color.red);
	// Three outcomes: unlinked nodes with consoles give the full pairing panel, unlinked nodes
	// without consoles give message 005, and a count of exactly zero gives message 006. A negative
	// count builds none of them.
	if(bdfile.unlinked_count > 0){
           String[] ad_text1 = new String[bdfile.unlinked_count];
           // Each index copies the same position, so the array keeps l_unlinked's order; walking
           // downward does not change it.
           for(int i= bdfile.unlinked_count-1; i >= 0; i--)
               ad_text1[i] = (String)bdfile.l_unlinked.get(i);
           ad_list1 = new JList(ad_text1);
           JLabel labelTitle1 = new JLabel("SCM unlinked nodes");
           labelTitle1.setBounds(70, 20, 150, 48);
           JScrollPane sc_p1= new JScrollPane(ad_list1);
           sc_p1.setBounds(70, 70, 150, 200);
           JPanel2.add(labelTitle1);
           JPanel2.add(sc_p1);

	   // The console list, and with it the whole Link row, is built only when consoles exist.
	   if(bdfile.total_console > 0){
        	String[] ad_text2 = new String[bdfile.total_console];
               for(int i= bdfile.total_console-1; i >= 0; i--) ad_text2[i] = (String)bdfile.l_cwc.get(i);
        	ad_list2 = new JList(ad_text2);
        	JLabel labelTitle2 = new JLabel("CWC unlinked consoles");
        	labelTitle2.setBounds(300, 20, 150, 48);
        	JScrollPane sc_p2= new JScrollPane(ad_list2);
        	sc_p2.setBounds(300, 70, 150, 200);
           	JPanel2.add(labelTitle2);
           	JPanel2.add(sc_p2);

           	// set listener for the JLists
           	ad_list1.addMouseListener(rml);
           	ad_list2.addMouseListener(rml);

		// build the Link/Cancel/Console Info/Help panel for JPanel2
                adP2.setVisible(false);
                adP2.setLayout(null);
                adP2.setBounds(20, 300, 600, 300);
                // adP1 uses absolute positions: error lines at y 8 and 30 overlap the summary row
                // at y 15, so each handler hides one before showing the other.
                adP1.setVisible(false);
                adP1.setLayout(null);
                adP1.setBounds(20, 300, 600, 100);
                adP1.add(adP1_labelerr1);
                adP1.add(adP1_labelerr2);
                adP1.add(adP1_labelerr3);
                adP1.add(adP1_labelerr1a);
                adP1.add(adP1_labelerr2a);
                adP1.add(adP1_labelerr3a);
                adP1_labelerr1.setBounds(10, 8, 600, 24);
                adP1_labelerr1a.setBounds(10, 30, 600, 24);
                adP1_labelerr2.setBounds(10, 8, 600, 24);
                adP1_labelerr2a.setBounds(10, 30, 600, 24);
                adP1_labelerr3.setBounds(10, 8, 600, 24);
                adP1_labelerr3a.setBounds(10, 30, 600, 24);
                adP1_labelerr1.setForeground(Color.red);
                adP1_labelerr1a.setForeground(Color.red);
                adP1_labelerr2.setForeground(Color.red);
                adP1_labelerr2a.setForeground(Color.red);
                adP1_labelerr3.setForeground(Color.red);
                adP1_labelerr3a.setForeground(Color.red);
                // All errors start hidden; each action shows the pair it needs after hiding the
                // rest.
                adP1_labelerr1.setVisible(false);
                adP1_labelerr1a.setVisible(false);
                adP1_labelerr2.setVisible(false);
                adP1_labelerr2a.setVisible(false);
                adP1_labelerr3.setVisible(false);
                adP1_labelerr3a.setVisible(false);
                adP1.add(adP1_label1);
                adP1.add(adP1_btn1);
                adP1.add(adP1_label2);
                adP1.add(adP1_btn2);
                adP1.add(adP1_btnlink);
                adP1.add(adP1_btncancel);
                adP1.add(adP1_btnconsole);
                adP1.add(adP1_btnhelp);
                // Summary row: Link label, node button, with label, console button, revealed when
                // a list item is clicked.
                adP1_label1.setBounds(10, 15, 30, 24);
                adP1_label1.setVisible(false);
                adP1_btn1.setBounds(40, 15, 200, 24);
                adP1_btn1.setBorderPainted(false);
                adP1_btn1.setMargin(new Insets(1, 1, 1, 1));
                adP1_label2.setBounds(240, 15, 30, 24);
                adP1_label2.setVisible(false);
                adP1_btn2.setBounds(265, 15, 200, 24);
                adP1_btn2.setBorderPainted(false);
                adP1_btn2.setMargin(new Insets(1, 1, 1, 1));
                // The four action buttons sit on one row at y 65, below the summary.
                adP1_btnlink.setText("Link");
                adP1_btnlink.setBounds(10, 65, 90, 24);
                adP1_btncancel.setText("Cancel");
                adP1_btncancel.setBounds(110, 65, 100, 24);
                adP1_btnconsole.setText("Console Info");
                adP1_btnconsole.setBounds(220, 65, 130, 24);
                adP1_btnhelp.setText("Help");
                adP1_btnhelp.setBounds(360, 65, 80, 24);

                adP1_btnlink.setMargin(new Insets(1, 1, 1, 1));
                JPanel2.add(adP1);
                adP1.setVisible(true);
                // All four buttons go to the shared S_Action, which matches them by identity
                // before searching the tag pages.
                adP1_btnlink.addActionListener(slAction);
                adP1_btncancel.addActionListener(slAction);
                adP1_btnconsole.addActionListener(slAction);
                adP1_btnhelp.addActionListener(slAction);
	   } else{
		   // No consoles exist, so only the node list and message 005 are shown and no Link
		   // controls are added.
		   JLabel l1 = new JLabel();
		   JLabel l2 = new JLabel();
		   l1.setBounds(20, 300, 450, 48);
		   l1.setForeground(Color.red);
                   l1.setText("CWC consoles not defined.");
                   l2.setBounds(20, 330, 450, 48);
                   l2.setForeground(Color.red);
                   l2.setText("Please configure consoles in Central Web Console. (005)");
		   JPanel2.add(l1);
		   JPanel2.add(l2);

                  labelTitle1.setVisible(true);
                  l1.setVisible(true);
                  l2.setVisible(true);
                  JPanel2.setVisible(true);
	   }

	} else if(bdfile.unlinked_count == 0){
		   // Reached only when the count is exactly zero.
		   JLabel l1 = new JLabel();
		   JLabel l2 = new JLabel();
		   JLabel l3 = new JLabel();
                   l1.setBounds(20, 200, 450, 48);
                   l1.setForeground(Color.red);
                   l1.setText("All SCM nodes are linked.");
                   l2.setBounds(20, 240, 450, 48);
                   l2.setForeground(Color.red);
                   l2.setText("Please configure consoles in Central Web Console");
                   l3.setBounds(20, 280, 450, 48);
                   l3.setForeground(Color.red);
                   l3.setText("before adding any SCM nodes. (006)");
                   JPanel2.add(l1);
                   JPanel2.add(l2);
                   JPanel2.add(l3);
                   l1.setVisible(true);
                   l2.setVisible(true);
                   l3.setVisible(true);
	}

	// Tag tabs are built only when at least one node is linked; with none, the tool shows just the
	// Add Link tab.
	if(bdfile.linked_count > 0){
        // build view change screen
        // set up the tagpage info
        l_tag.add(JPanel1_0);
        l_tag.add(JPanel1_1);
        l_tag.add(JPanel1_2);
        l_tag.add(JPanel1_3);
        l_tag.add(JPanel1_4);
        l_tag.add(JPanel1_5);
        l_tag.add(JPanel1_6);
        l_tag.add(JPanel1_7);
        l_tag.add(JPanel1_8);
        l_tag.add(JPanel1_9);
        // set layout information for every tagpage
        //   first set layout information for all header & end
        for(int i=0; i<10; i++) {
          // Each header call receives the height the previous one returned, so the ten calls are
          // chained and yheight ends as the last return value.
          JPanel4[i] = new VUhead();
          yheight = JPanel4[i].VUhead(xwidth, yheight);
        }
	for(int i=0; i<10; i++) {
          // End panels are laid out from the fixed size, not from the chained height.
          JPanel6[i] = new VUend();
          JPanel6[i].VUend(xwidth, yheight_fix);
        }

		// get information for the tagpage
		tagpage.TAGpage(bdfile.l_linked);

		// set layout for every tagpage
		for(int i=0; i<tagpage.num_tag; i++) {
                  ((JPanel)l_tag.get(i)).setLayout(null);
                  ((JPanel)l_tag.get(i)).setBounds(2,24,xwidth, yheight);
                  ((JPanel)l_tag.get(i)).setVisible(false);
                  ((JPanel)l_tag.get(i)).add(JPanel4[i]);
                  ((JPanel)l_tag.get(i)).add(JPanel6[i]);
                  // add every JPanel1 to the JTabbedPane
                  JTabbedPane1.add((JPanel)l_tag.get(i));
                  // Only page objects are created here; tags other than 0 get their VUrunpage
                  // layout later from build_tagpage. total_num_a_tag must stay within 100, the
                  // second dimension of JPanel5.
                  for(int j=0; j<tagpage.total_num_a_tag; j++) {
                    JPanel5[i][j] = new VUrunpage();
                  }
                  // 999 marks a tag whose pages are not built yet
                  JPanel5[i][0].cur_tag_index = 999;
		}
		// create the tails
                for(int i=0; i<10; i++) {
                  // Tails exist for all ten slots even when fewer tags are used, because listeners
                  // below are wired onto all ten.
                  JPanel3[i] = new VUtail();
                }

                // Tag 0 is laid out at once as the first thing shown; its first page gets the
                // chained header height, and the value h it returns sizes the tail.
                int h = JPanel5[0][0].VUrunpage(tagpage, 0, 0, xwidth, yheight);
                JPanel1_0.add(JPanel5[0][0]);
		// Overwrites the 999 stamp, so build_tagpage treats tag 0 as already built when the user
		// comes back to it.
		JPanel5[0][0].cur_tag_index = 0;
		// The tail works out num_page in this call; the loop below builds pages 2 up to num_page
		// from it.
		JPanel3[0].VUtail(h, 0, xwidth_fix, yheight_fix);
                JPanel1_0.add(JPanel3[0]);
		// Next starts hidden unless tag 0 has more than one page.
		if(JPanel3[0].num_page > 1) JPanel3[0].JButton_next.setVisible(true);

   		int tt_page = JPanel3[0].num_page;
		// build other page if available
		for(int i=1; i<tt_page; i++){
  		    // Page i starts at entry i * num_show_a_page of the tag. Example: with num_show_a_page
  		    // 10, the second page (i = 1) starts at entry 10. These pages use the fixed page size
  		    // and start hidden.
  		    JPanel5[0][i].VUrunpage(tagpage, 0, i*tagpage.num_show_a_page, jp5xwidth, jp5yheight);
		    JPanel5[0][i].cur_tag_index = 0;
                    JPanel1_0.add(JPanel5[0][i]);
                    JPanel5[0][i].setVisible(false);
                }

		// set up default screen
                JPanel4[0].setVisible(true);

		// setup tabbed page
		for(int i=0; i<tagpage.num_tag; i++){
                  // Tab i + 1 shows tag i's title because tab 0 is Add Link.
                  JTabbedPane1.setTitleAt(i+1,(String)tagpage.tag_text.get(i));
		}

                // set Listeners for the checkboxes and buttons
        	for(int i=0; i<tagpage.num_tag; i++){
                  // Every row control on every page of every tag gets the same listener; S_Action
                  // tells them apart by scanning JPanel5.
                  for(int j=0; j<tagpage.total_num_a_tag; j++){
               		JPanel5[i][j].JCheckBox0.addActionListener(slAction);
               		JPanel5[i][j].JCheckBox1.addActionListener(slAction);
               		JPanel5[i][j].JCheckBox2.addActionListener(slAction);
               		JPanel5[i][j].JCheckBox3.addActionListener(slAction);
               		JPanel5[i][j].JCheckBox4.addActionListener(slAction);

               		JPanel5[i][j].JCheckBox5.addActionListener(slAction);
               		JPanel5[i][j].JCheckBox6.addActionListener(slAction);
               		JPanel5[i][j].JCheckBox7.addActionListener(slAction);
               		JPanel5[i][j].JCheckBox8.addActionListener(slAction);
               		JPanel5[i][j].JCheckBox9.addActionListener(slAction);

               		JPanel5[i][j].JButton0.addActionListener(slAction);
               		JPanel5[i][j].JButton1.addActionListener(slAction);
               		JPanel5[i][j].JButton2.addActionListener(slAction);
               		JPanel5[i][j].JButton3.addActionListener(slAction);
               		JPanel5[i][j].JButton4.addActionListener(slAction);

               		JPanel5[i][j].JButton5.addActionListener(slAction);
               		JPanel5[i][j].JButton6.addActionListener(slAction);
               		JPanel5[i][j].JButton7.addActionListener(slAction);
               		JPanel5[i][j].JButton8.addActionListener(slAction);
               		JPanel5[i][j].JButton9.addActionListener(slAction);
               	  }
               	}
		// (TAIL) 10 page buttons plus previous/next
               	for(int i=0; i<10; i++){
               		// Listeners go on all ten tails even if fewer tags exist; S_Action only scans
               		// the first num_tag of them.
               		JPanel3[i].JButton1.addActionListener(slAction);
               		JPanel3[i].JButton2.addActionListener(slAction);
               		JPanel3[i].JButton3.addActionListener(slAction);
               		JPanel3[i].JButton4.addActionListener(slAction);
               		JPanel3[i].JButton5.addActionListener(slAction);
               		JPanel3[i].JButton6.addActionListener(slAction);
               		JPanel3[i].JButton7.addActionListener(slAction);
               		JPanel3[i].JButton8.addActionListener(slAction);
               		JPanel3[i].JButton9.addActionListener(slAction);
               		JPanel3[i].JButton10.addActionListener(slAction);
               		JPanel3[i].JButton_prev.addActionListener(slAction);
			JPanel3[i].JButton_next.addActionListener(slAction);
        	}

		// JPanel6 Buttons (UNLINK CANCEL VIEW HELP)
                for(int i=0; i<10; i++){
               		// As with the tails, all ten end panels are wired while S_Action checks only
               		// the tags in use.
               		JPanel6[i].JButton1.addActionListener(slAction);
               		JPanel6[i].JButton2.addActionListener(slAction);
               		JPanel6[i].JButton3.addActionListener(slAction);
               		JPanel6[i].JButton4.addActionListener(slAction);
		}

	}

        // The link screen becomes visible only after all tabs and listeners are in place.
        setVisible(true);
    t.stopit();
    }

	// Method VUrunpage_ckb
	void VUrunpage_ckb(ActionEvent event, int tag_i,int page_i, int line_i){
	}
	// Method VUrunpage_btn
	void VUrunpage_btn(ActionEvent event, String console){
	   // Button text is trimmed before being used as the console name for the modal JShowConsole
	   // dialog. Any exception from the dialog is ignored and the main window stays as it was.
	   console = console.trim();
		try {
		      JShowConsole pDialog = new JShowConsole(this, "Link Console - Show Console", console, bdfile, true);
		      pDialog.show();
		       }
		catch (Exception e) {
			}
	}

        /**
         * Moves the tail of tag n_tag to another page. n_num 1-10 picks a page directly, 12 means
         * previous and 13 means next; previous and next roll over into the neighbouring tag at the
         * ends, building it through build_tagpage. Buttons are recoloured and the visible page
         * swapped only when the target differs from cur_page.
         */
        void VUtail_btn(ActionEvent event,int n_tag,int n_num) {

           // on this screen:
           // n_tag -> tag that clicked
           // n_num -> page that clicked
           // cur_page-> page that current display
           // need to off cur_page & on n_page
        boolean tag_changed = false;
        // n_page is the one-based target page; the previous and next branches recompute it.
        int n_page =  n_num;
        int cur_page = JPanel3[n_tag].cur_page;
        // Array slot of the page to show; zero-based, so page 5 is slot 4.
        int sub_cur_page = n_num - 1;
        // Array slot of the page now on show, which gets hidden at the end.
        int next_sub_cur_page = cur_page - 1;

	  // built page info
        if(n_num == 12) { //Previous button
          // on previous button, go to previous page for the same tag
          // on the first page change tabbed page to the previous tag
          n_page = cur_page - 1;
          // Going back from page 1 lands on page 10 of the previous tag. Example: tag 2 page 1
          // becomes tag 1 page 10; tab 2 turns red and tab 3 goes back to the default colour.
          if(n_page == 0) {
             // want to go to previous tag
             pre_tag = n_tag;
             pre_real_tab = pre_tag + 1;
             n_tag = n_tag - 1;
             cur_tag = n_tag;
             cur_real_tab = cur_tag + 1;
             n_page = 10;
             // call build table function
             build_tagpage(n_page);
             tag_changed = true;

             sub_cur_page = n_page - 1;

             // change tag headers
             JTabbedPane1.setSelectedIndex(cur_real_tab);
             JTabbedPane1.setForegroundAt(pre_real_tab,tabbed_default_fg);
             JTabbedPane1.setForegroundAt(cur_real_tab,Color.red);

                    JPanel3[n_tag].JButton_prev.setVisible(true);
          } else {
		// if first host tag then hide previous button
		if((n_tag == 0) && (n_page == 1)) {
       		   // Tag 0 page 1 has nothing before it, so previous is hidden there.
       		   JPanel3[n_tag].JButton_prev.setVisible(false);
                }
                sub_cur_page = n_page - 1;
                // A backward move always leaves a page after this one, so next is shown.
                JPanel3[n_tag].JButton_next.setVisible(true);
          }
        } else if(n_num == 13) { // next button
          // on next button, go to next page for the same tag
          // past the last page change tabbed page to the next tag
          n_page = cur_page + 1;
          // Stepping past page num_show_a_page moves to page 1 of the next tag. Example: with
          // num_show_a_page 10, next on page 10 of tag 0 gives n_page 11, so tag 1 page 1 is built
          // and shown.
          if(n_page == tagpage.num_show_a_page + 1) {
             // want to go to next tag
             pre_tag = n_tag;
             pre_real_tab = pre_tag + 1;
             n_tag = n_tag + 1;
             cur_tag = n_tag;
             cur_real_tab = cur_tag + 1;
             n_page = 1;
             // call build table function
             build_tagpage(n_page);
             tag_changed = true;

             sub_cur_page = n_page - 1;

		// Change tag headers
                JTabbedPane1.setSelectedIndex(n_tag);
                JTabbedPane1.setForegroundAt(pre_real_tab,tabbed_default_fg);
                JTabbedPane1.setForegroundAt(cur_real_tab,Color.red);

          } else {
		// adjust to different page within the same host
		if((n_tag == (tagpage.num_tag-1)) && (n_page == JPanel3[n_tag].num_page)) {
  		    // The last page of the last tag has nothing after it, so next is hidden.
  		    JPanel3[n_tag].JButton_next.setVisible(false);
                }
                    sub_cur_page = n_page - 1;
                    // A forward move always leaves a page behind, so previous is shown.
                    JPanel3[n_tag].JButton_prev.setVisible(true);
          }
        } else {
          // Direct page button: both arrows are shown, then the one that points past the first or
          // last page overall is hidden.
          n_page = n_num;
          sub_cur_page = n_page - 1;
          JPanel3[n_tag].JButton_prev.setVisible(true);
          JPanel3[n_tag].JButton_next.setVisible(true);
	  if((n_tag == tagpage.num_tag-1) && (n_page == JPanel3[n_tag].num_page)) {
  	      JPanel3[n_tag].JButton_next.setVisible(false);
          } else if((n_tag == 0) && (n_page == 1)) {
      	      JPanel3[n_tag].JButton_prev.setVisible(false);
          }
        }

        // After a tag change the panel for the new tag is brought to the front; a tag index above
        // 9 has no panel and is only logged.
        if(tag_changed) {
           // select the tab of the new tag
           switch(n_tag) {
              case 0:
                JTabbedPane1.setSelectedComponent(JPanel1_0);
		break;
              case 1:
                JTabbedPane1.setSelectedComponent(JPanel1_1);
		break;
              case 2:
                JTabbedPane1.setSelectedComponent(JPanel1_2);
		break;
              case 3:
                JTabbedPane1.setSelectedComponent(JPanel1_3);
		break;
              case 4:
                JTabbedPane1.setSelectedComponent(JPanel1_4);
		break;
              case 5:
                JTabbedPane1.setSelectedComponent(JPanel1_5);
		break;
              case 6:
                JTabbedPane1.setSelectedComponent(JPanel1_6);
		break;
              case 7:
                JTabbedPane1.setSelectedComponent(JPanel1_7);
		break;
              case 8:
                JTabbedPane1.setSelectedComponent(JPanel1_8);
		break;
              case 9:
                JTabbedPane1.setSelectedComponent(JPanel1_9);
		break;
              default:
                 System.out.println("Unknown cur_tag " + cur_tag);
                 break;
            }
        }

        // Clicking the page already shown changes nothing. Example otherwise: on page 3, pressing
        // button 5 turns JButton5 red and JButton3 black, records pre_page 3 and cur_page 5, hides
        // slot 2 and shows slot 4.
        if(n_page != cur_page) {
          switch(n_page) {
              case 1:
                   JPanel3[n_tag].JButton1.setForeground(Color.red); break;
              case 2:
                   JPanel3[n_tag].JButton2.setForeground(Color.red); break;
              case 3:
                   JPanel3[n_tag].JButton3.setForeground(Color.red); break;
              case 4:
                   JPanel3[n_tag].JButton4.setForeground(Color.red); break;
              case 5:
                   JPanel3[n_tag].JButton5.setForeground(Color.red); break;
              case 6:
                   JPanel3[n_tag].JButton6.setForeground(Color.red); break;
              case 7:
                   JPanel3[n_tag].JButton7.setForeground(Color.red); break;
              case 8:
                   JPanel3[n_tag].JButton8.setForeground(Color.red); break;
              case 9:
                   JPanel3[n_tag].JButton9.setForeground(Color.red); break;
              case 10:
                   JPanel3[n_tag].JButton10.setForeground(Color.red); break;
              default:
                   System.out.println("Undefine page " + n_page); break;
          }
          // The old page button goes back to black; numbers outside 1-10 are only logged.
          switch(cur_page) {
              case 1:
                   JPanel3[n_tag].JButton1.setForeground(Color.black); break;
              case 2:
                   JPanel3[n_tag].JButton2.setForeground(Color.black); break;
              case 3:
                   JPanel3[n_tag].JButton3.setForeground(Color.black); break;
              case 4:
                   JPanel3[n_tag].JButton4.setForeground(Color.black); break;
              case 5:
                   JPanel3[n_tag].JButton5.setForeground(Color.black); break;
              case 6:
                   JPanel3[n_tag].JButton6.setForeground(Color.black); break;
              case 7:
                   JPanel3[n_tag].JButton7.setForeground(Color.black); break;
              case 8:
                   JPanel3[n_tag].JButton8.setForeground(Color.black);
		   adP1_labelerr1.setVisible(false);
                   adP1_labelerr2.setVisible(false);
                   adP1_labelerr3.setVisible(false);
                   adP1_labelerr1a.setVisible(false);
                   adP1_labelerr2a.setVisible(false);
                   adP1_labelerr3a.setVisible(false);
		   break;
              case 9:
                   JPanel3[n_tag].JButton9.setForeground(Color.black); break;
              case 10:
                   JPanel3[n_tag].JButton10.setForeground(Color.black); break;
              default:
                   System.out.println("Undefine pre_page " + cur_page); break;
          }
          // Both page numbers stay one-based; the next click reads cur_page as its starting point.
          JPanel3[n_tag].pre_page = cur_page;
          JPanel3[n_tag].cur_page = n_page;

               JPanel5[n_tag][next_sub_cur_page].setVisible(false);
               JPanel5[n_tag][sub_cur_page].setVisible(true);
  	}
  }


	void VUtailOK_btn(ActionEvent event, int n_tag, int n_num) {
	}

	/**
	 * Handles the end-panel buttons of a tag: 1 unlink, 2 cancel, 3 view changes, 4 help. Only
	 * unlink continues past the switch; it edits the data lists, rewrites both files and rebuilds
	 * the window through recycle_it.
	 */
	void VUend_btn(ActionEvent event,int n_tag,int n_num) {
 		switch(n_num) {
                  // Nothing happens inside the switch for unlink; its work follows the switch.
                  case 1: // Unlink button, handled below
                    		break;

                  case 2: // Cancel button

			try {
                        	// Cancel asks first; only a Yes answer clears the checkboxes.
                        	Toolkit.getDefaultToolkit().beep();
                        	int n = JOptionPane.showConfirmDialog(this, "Do you really want to cancel all changes?", "Link Console - Cancel Changes", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                        	if(n == JOptionPane.YES_OPTION) {
                                // cancel: clear every checkbox
      		for(int i=0; i<tagpage.num_tag; i++){
                  // Clears rows on every page of every tag; the checkboxes are the only record of
                  // pending unlinks, so this discards them all.
                  for(int j=0; j<tagpage.num_page_a_tag; j++){
               		JPanel5[i][j].JCheckBox0.setSelected(false);
               		JPanel5[i][j].JCheckBox1.setSelected(false);
               		JPanel5[i][j].JCheckBox2.setSelected(false);
               		JPanel5[i][j].JCheckBox3.setSelected(false);
               		JPanel5[i][j].JCheckBox4.setSelected(false);
               		JPanel5[i][j].JCheckBox5.setSelected(false);
               		JPanel5[i][j].JCheckBox6.setSelected(false);
               		JPanel5[i][j].JCheckBox7.setSelected(false);
               		JPanel5[i][j].JCheckBox8.setSelected(false);
               		JPanel5[i][j].JCheckBox9.setSelected(false);
		       }
		}
			        }
                	}
                        catch(Exception e) {
                	}
                      	break;

                  case 3: // View Changes

    	// add View Changes function
    	try {
                // The dialog gets the tag layout and every page, so it can read the checked rows;
                // it is modal, so show returns once it closes.
                JViewChange pDialog = new JViewChange(this,"Link Console - View Changes",tagpage,JPanel5, true);
        	pDialog.show();
    	}
    	catch (Exception e) {
    	}

                    	break;

                  case 4: // Help button

    	try {
                // The help dialog is modal; any exception from it is ignored.
                JLinkHelp pDialog = new JLinkHelp(this,"Link Console - Help", true);
        	pDialog.show();
    	}
    	catch (Exception e) {
    	}

                   	break;

      		default:
        		System.out.println("Unknown index " + n_num);
        		break;
    	}
                                // Cases 2 to 4 and unknown indexes stop here.
                                if(n_num != 1) return;
                                // Unlink Function
                                //  bdfile.l_linked & bdfile.l_unlinked; (scmcwc.dat & unscmcwc.dat)
                                //   1. remove scmcwc:Console from l_linked & sort l_linked
                                //   2. add node to l_unlinked then sort l_unlinked
                                //   3. write link progress to file

    	try {
                // Confirmation dialog for unlink; it receives tagpage, whose save field is checked
                // once the modal dialog closes.
                JSaveChange pDialog = new JSaveChange(this,"Link Console - Unlink",tagpage,JPanel5, true);
        	pDialog.show();
    	}
    	catch (Exception e) {
    	}
        // A save value of zero or less leaves the lists, files and checkboxes untouched.
        if(tagpage.save <= 0) return;

			// Two buffers are reused for every row and reset after each use, so each entry is
			// built from empty.
			StringBuffer sb_nodename = new StringBuffer();
			StringBuffer sb_console = new StringBuffer();
        		// Scans the same tag and page range that Cancel clears; each checked row adds one
        		// entry.
        		for(int j=0; j<tagpage.num_tag; j++){
				for(int k=0; k<tagpage.num_page_a_tag; k++){
        		   		if(JPanel5[j][k].JCheckBox0.isSelected()){
                                        // collect "node:console" for every checked entry
                                        sb_nodename.insert(0,JPanel5[j][k].JCheckBox0.getText());
                                        sb_console.insert(0,JPanel5[j][k].JButton0.getText());
                                        // The entry is checkbox text, a colon, then button text.
                                        // Example: node n1 with console c1 gives n1:c1, the form
                                        // l_linked stores.
                                        sb_nodename.append(":"+sb_console.toString());
                                        l_ckb.add(sb_nodename.toString());
                                        // Reset before the next row so entries never run together.
                                        sb_nodename.setLength(0);
                                        sb_console.setLength(0);
				   	}
       		        	if(JPanel5[j][k].JCheckBox1.isSelected()) {
                                        sb_nodename.insert(0,JPanel5[j][k].JCheckBox1.getText());
                                        sb_console.insert(0,JPanel5[j][k].JButton1.getText());
                                        sb_nodename.append(":"+sb_console.toString());
                                        l_ckb.add(sb_nodename.toString());
                                        sb_nodename.setLength(0);
                                        sb_console.setLength(0);
                   			}
       		        	if(JPanel5[j][k].JCheckBox2.isSelected()) {
                                        sb_nodename.insert(0,JPanel5[j][k].JCheckBox2.getText());
                                        sb_console.insert(0,JPanel5[j][k].JButton2.getText());
                                        sb_nodename.append(":"+sb_console.toString());
                                        l_ckb.add(sb_nodename.toString());
                                        sb_nodename.setLength(0);
                                        sb_console.setLength(0);
                   			}
       		        	if(JPanel5[j][k].JCheckBox3.isSelected()) {
                                        sb_nodename.insert(0,JPanel5[j][k].JCheckBox3.getText());
                                        sb_console.insert(0,JPanel5[j][k].JButton3.getText());
                                        sb_nodename.append(":"+sb_console.toString());
                                        l_ckb.add(sb_nodename.toString());
                                        sb_nodename.setLength(0);
                                        sb_console.setLength(0);
                   			}
       		        	if(JPanel5[j][k].JCheckBox4.isSelected()) {
                                        sb_nodename.insert(0,JPanel5[j][k].JCheckBox4.getText());
                                        sb_console.insert(0,JPanel5[j][k].JButton4.getText());
                                        sb_nodename.append(":"+sb_console.toString());
                                        l_ckb.add(sb_nodename.toString());
                                        sb_nodename.setLength(0);
                                        sb_console.setLength(0);
                   			}
       		        	if(JPanel5[j][k].JCheckBox5.isSelected()) {
                                        sb_nodename.insert(0,JPanel5[j][k].JCheckBox5.getText());
                                        sb_console.insert(0,JPanel5[j][k].JButton5.getText());
                                        sb_nodename.append(":"+sb_console.toString());
                                        l_ckb.add(sb_nodename.toString());
                                        sb_nodename.setLength(0);
                                        sb_console.setLength(0);
                   			}
       		        	if(JPanel5[j][k].JCheckBox6.isSelected()) {
                                        sb_nodename.insert(0,JPanel5[j][k].JCheckBox6.getText());
                                        sb_console.insert(0,JPanel5[j][k].JButton6.getText());
                                        sb_nodename.append(":"+sb_console.toString());
                                        l_ckb.add(sb_nodename.toString());
                                        sb_nodename.setLength(0);
                                        sb_console.setLength(0);
                   			}
       		        	if(JPanel5[j][k].JCheckBox7.isSelected()) {
                                        sb_nodename.insert(0,JPanel5[j][k].JCheckBox7.getText());
                                        sb_console.insert(0,JPanel5[j][k].JButton7.getText());
                                        sb_nodename.append(":"+sb_console.toString());
                                        l_ckb.add(sb_nodename.toString());
                                        sb_nodename.setLength(0);
                                        sb_console.setLength(0);
                   			}
       		        	if(JPanel5[j][k].JCheckBox8.isSelected()) {
                                        sb_nodename.insert(0,JPanel5[j][k].JCheckBox8.getText());
                                        sb_console.insert(0,JPanel5[j][k].JButton8.getText());
                                        sb_nodename.append(":"+sb_console.toString());
                                        l_ckb.add(sb_nodename.toString());
                                        sb_nodename.setLength(0);
                                        sb_console.setLength(0);
                   			}
       		        	if(JPanel5[j][k].JCheckBox9.isSelected()) {
                                        sb_nodename.insert(0,JPanel5[j][k].JCheckBox9.getText());
                                        sb_console.insert(0,JPanel5[j][k].JButton9.getText());
                                        sb_nodename.append(":"+sb_console.toString());
                                        l_ckb.add(sb_nodename.toString());
                                        sb_nodename.setLength(0);
                                        sb_console.setLength(0);
                   			}
				}
			}
			sb_nodename.setLength(0);
			sb_console.setLength(0);
                        // With no checked rows the code still falls through to the sort and the
                        // file rewrite below.
                        int n_l = l_ckb.size();
                        if(n_l > 0) {
                           for(int j=0; j<n_l; j++) {
				// Each entry is copied into the cleared buffer and trimmed before the lookup.
				sb_nodename.insert(0,(String)l_ckb.get(j));
                            	String ln = sb_nodename.toString().trim();
                            	// The lookup needs l_linked in sorted order, which the sorts after
                            	// each edit maintain. A negative result means the entry is not in
                            	// the list, and the process exits with status 1 before any file is
                            	// written.
                            	int m1 = Collections.binarySearch(bdfile.l_linked, ln);
                              	if(m1 < 0) { //Node not found
                                  	System.out.println("Error: Can't get "+ln+" from bdfile.l_linked list");
                                	System.exit(1);
                            	}
                            	// Removing by index shifts later items down, but the list stays
                            	// sorted, so the next lookup still works.
                            	bdfile.l_linked.remove(m1);
                            	// Every entry carries the colon added above; the text before the
                            	// first colon is the node, returned to the unlinked list. Example:
                            	// n1:c1 gives m2 2 and node n1.
                            	int m2 = ln.indexOf(":");
                            	ln = ln.substring(0,m2);
                            	bdfile.l_unlinked.add(ln);
				sb_nodename.setLength(0);
                           }
                        }
                        // Both lists are re-sorted because the returned nodes were appended at the
                        // end of l_unlinked.
                        Collections.sort(bdfile.l_linked);
                        Collections.sort(bdfile.l_unlinked);

  try { //write to files
     // FileWriter truncates each file on open; writeData then writes one entry per line. Any
     // IOException prints a message and exits with status 1.
     PrintWriter wTagLinked = new PrintWriter(new FileWriter("scmcwc.dat"));
     PrintWriter wTagUnlinked = new PrintWriter(new FileWriter("unscmcwc.dat"));
     writeData(bdfile.l_linked.toArray(),wTagLinked); wTagLinked.close();
     writeData(bdfile.l_unlinked.toArray(),wTagUnlinked); wTagUnlinked.close();

                      }
                      catch(IOException e) { System.out.print("Write scmcwc.dat error: "+e); System.exit(1); }
	// Disposes this frame and builds a fresh tool, which reloads the data so the tabs reflect the
	// change.
	recycle_it();

}

	/**
	 * Resets the Add Link row: hides errors and the summary, empties both name buttons (the state
	 * Link and Console Info treat as nothing chosen) and clears both list selections.
	 */
	void adP1_btncancel_action(ActionEvent event) {
		adP1_labelerr1.setVisible(false);
                adP1_labelerr2.setVisible(false);
                adP1_labelerr3.setVisible(false);
                adP1_labelerr1a.setVisible(false);
                adP1_labelerr2a.setVisible(false);
                adP1_labelerr3a.setVisible(false);
                adP1_label1.setVisible(false);
                adP1_btn1.setVisible(false);
		adP1_btn1.setText("");
                adP1_label2.setVisible(false);
                adP1_btn2.setVisible(false);
		adP1_btn2.setText("");
		ad_list1.clearSelection();
		ad_list2.clearSelection();
	}

	/**
	 * Opens the console dialog for the console shown in the summary row. An empty name shows only
	 * error pair 3 and returns.
	 */
	void adP1_btnconsole_action(ActionEvent event) {
		String console = adP1_btn2.getText();
		if(console.equals("")) {
			adP1_labelerr1.setVisible(false);
                	adP1_labelerr2.setVisible(false);
			adP1_labelerr1a.setVisible(false);
                	adP1_labelerr2a.setVisible(false);
                	adP1_label1.setVisible(false);
                	adP1_btn1.setVisible(false);
                	adP1_label2.setVisible(false);
                	adP1_btn2.setVisible(false);
			adP1_labelerr3.setVisible(true);
			adP1_labelerr3a.setVisible(true);
                        return;
		}
		// Trimmed as in VUrunpage_btn, so both paths pass the name in the same form.
		console = console.trim();
		try {
		      JShowConsole pDialog = new JShowConsole(this, "Link Console - Show Console", console, bdfile, true);
		      pDialog.show();
		       }
		catch (Exception e) {
			}

		// Errors are hidden again after the modal dialog closes.
		adP1_labelerr1.setVisible(false);
                adP1_labelerr2.setVisible(false);
                adP1_labelerr3.setVisible(false);
                adP1_labelerr1a.setVisible(false);
                adP1_labelerr2a.setVisible(false);
                adP1_labelerr3a.setVisible(false);
	}

	/**
	 * Hides any error line, then shows the modal help dialog.
	 */
	void adP1_btnhelp_action(ActionEvent event) {
		adP1_labelerr1.setVisible(false);
                adP1_labelerr2.setVisible(false);
                adP1_labelerr3.setVisible(false);
                adP1_labelerr1a.setVisible(false);
                adP1_labelerr2a.setVisible(false);
                adP1_labelerr3a.setVisible(false);
	   	try {
                JLinkHelp pDialog = new JLinkHelp(this,"Link Console - Help", true);
        	pDialog.show();
    		}
    	   	catch (Exception e) {
    		}
	}

	/**
	 * Links the chosen node to the chosen console. The node is checked before the console, so with
	 * neither chosen only error pair 1 appears.
	 */
	void adP1_btnlink_action(ActionEvent event) {
		adP1_labelerr1.setVisible(false);
                adP1_labelerr2.setVisible(false);
                adP1_labelerr3.setVisible(false);
                adP1_labelerr1a.setVisible(false);
                adP1_labelerr2a.setVisible(false);
                adP1_labelerr3a.setVisible(false);
		String node = adP1_btn1.getText();
		String console = adP1_btn2.getText();
		if(node.equals("")) {
                    	adP1_label1.setVisible(false);
                    	adP1_btn1.setVisible(false);
                    	adP1_label2.setVisible(false);
                    	adP1_btn2.setVisible(false);
			adP1_labelerr1.setVisible(true);
			adP1_labelerr1a.setVisible(true);
			return;
		} else if(console.equals("")) {
                    	adP1_label1.setVisible(false);
                    	adP1_btn1.setVisible(false);
                    	adP1_label2.setVisible(false);
                    	adP1_btn2.setVisible(false);
			adP1_labelerr2.setVisible(true);
			adP1_labelerr2a.setVisible(true);
			return;
		}

	   	try {
                // The confirmation dialog receives both names; after it closes, tagpage.save
                // decides whether the change is applied.
                JLinkChange pDialog = new JLinkChange(this,"Link Console - Add Link",tagpage,adP1_btn1.getText(),adP1_btn2.getText(), true);
        	pDialog.show();
    		}
    	   	catch (Exception e) {
    		}

	        if(tagpage.save <= 0) return;// If cancel return

                StringBuffer sb_nodename = new StringBuffer();
                sb_nodename.insert(0,adP1_btn1.getText());
                // binarySearch needs l_unlinked sorted, which the sorts after every change keep
                // true. A node missing from the list exits with status 1 before any file is
                // touched.
                int m1 = Collections.binarySearch(bdfile.l_unlinked, sb_nodename.toString());
                if(m1 < 0) { //Node not found
                       System.out.println("Error: Can't get "+sb_nodename.toString()+" from l_unlinked list");
                       System.exit(1);
                }
                // The node leaves the unlinked list by its found index before returning as a
                // linked entry.
                bdfile.l_unlinked.remove(m1);
                // The new entry is node, colon, console, the same form unlink splits on. Example:
                // n1 and c1 give n1:c1.
                sb_nodename.append(":"+adP1_btn2.getText());
                bdfile.l_linked.add(sb_nodename.toString());
                // Re-sorted after the append so later binary searches on either list stay valid.
                Collections.sort(bdfile.l_linked);
                Collections.sort(bdfile.l_unlinked);

                // Both files are truncated and rewritten in full from the edited lists; an
                // IOException prints a message and exits with status 1.
                try {
                   PrintWriter wTagLinked = new PrintWriter(new FileWriter("scmcwc.dat"));
                   PrintWriter wTagUnlinked = new PrintWriter(new FileWriter("unscmcwc.dat"));
                   writeData(bdfile.l_linked.toArray(),wTagLinked); wTagLinked.close();
                   writeData(bdfile.l_unlinked.toArray(),wTagUnlinked); wTagUnlinked.close();
		   // Runs only if both writes succeed; it replaces this window with a rebuilt one.
		   recycle_it();
                }
                catch(IOException e) { System.out.print("Write scmcwc.dat error: "+e); System.exit(1); }
	}

	/**
	 * A click on the node list puts the selected node into the summary row and reveals the row;
	 * earlier errors are hidden first.
	 */
	void ad_list1_mouseClicked(MouseEvent event) {
		adP1_labelerr1.setVisible(false);
                adP1_labelerr2.setVisible(false);
                adP1_labelerr3.setVisible(false);
                adP1_labelerr1a.setVisible(false);
                adP1_labelerr2a.setVisible(false);
                adP1_labelerr3a.setVisible(false);
                adP2.setVisible(false);
		adP1_btn1.setText((String)ad_list1.getSelectedValue());
                adP1_btn1.setVisible(true);
                adP1_btn2.setVisible(true);
                adP1_label1.setVisible(true);
                adP1_label2.setVisible(true);
		adP1.setVisible(true);
	}

	/**
	 * Selection-change counterpart of the click handler; it also sets the tooltip so a name wider
	 * than the 200-pixel button can be read in full.
	 */
	void ad_list1_valueChanged(ListSelectionEvent event) {
		adP1_labelerr1.setVisible(false);
                adP1_labelerr2.setVisible(false);
                adP1_labelerr3.setVisible(false);
                adP1_labelerr1a.setVisible(false);
                adP1_labelerr2a.setVisible(false);
                adP1_labelerr3a.setVisible(false);
		adP2.setVisible(false);
		adP1_btn1.setText((String)ad_list1.getSelectedValue());
		adP1_btn1.setToolTipText((String)ad_list1.getSelectedValue());
		adP1_label1.setVisible(true);
		adP1_label2.setVisible(true);
		adP1.setVisible(true);
	}

	/**
	 * Same as the node-list click, for the console list and adP1_btn2.
	 */
	void ad_list2_mouseClicked(MouseEvent event) {
		adP1_labelerr1.setVisible(false);
                adP1_labelerr2.setVisible(false);
                adP1_labelerr3.setVisible(false);
                adP1_labelerr1a.setVisible(false);
                adP1_labelerr2a.setVisible(false);
                adP1_labelerr3a.setVisible(false);
                adP2.setVisible(false);
                adP1_btn2.setText((String)ad_list2.getSelectedValue());
                adP1_btn2.setVisible(true);
                adP1_btn1.setVisible(true);
                adP1_label1.setVisible(true);
                adP1_label2.setVisible(true);
                adP1.setVisible(true);
	}

	/**
	 * Selection-change counterpart for the console list; it also sets the console button's
	 * tooltip.
	 */
	void ad_list2_valueChanged(ListSelectionEvent event) {
		adP1_labelerr1.setVisible(false);
                adP1_labelerr2.setVisible(false);
                adP1_labelerr3.setVisible(false);
                adP1_labelerr1a.setVisible(false);
                adP1_labelerr2a.setVisible(false);
                adP1_labelerr3a.setVisible(false);
		adP2.setVisible(false);
		adP1_btn2.setText((String)ad_list2.getSelectedValue());
		adP1_btn2.setToolTipText((String)ad_list2.getSelectedValue());
		adP1_label1.setVisible(true);
		adP1_label2.setVisible(true);
		adP1.setVisible(true);
	}

    /**
     * Window-close path: S_Window calls this, which hands over to the confirmation in
     * exitApplication.
     */
    void JLinkTool_windowClosing(WindowEvent e) {

        JLinkTool_windowClosing_Interaction1(e);
    }

    /**
     * exitApplication catches its own exceptions; this outer catch ignores anything else, so a
     * failed exit leaves the window open.
     */
    void JLinkTool_windowClosing_Interaction1(WindowEvent e) {
        try {
            this.exitApplication();
        }
        catch (Exception ef) {
		}
    }

    /**
     * Keeps tab colours and cur_tag in step with tab clicks. Tab 0 shows the Add Link page;
     * another tab turns red and, if it belongs to a different tag, that tag is shown from page 1
     * through build_tagpage.
     */
    void JTabbedPane1_mouseClicked(MouseEvent event) {
	JTabbedPane tempJTabbedPane = (JTabbedPane)event.getSource();
        int n_select = tempJTabbedPane.getSelectedIndex();

	cur_real_tab = n_select;
	// Tab of the tag that was current, reset to the default colour below.
	pre_real_tab = cur_tag + 1;
	if(n_select == 0) {
		tempJTabbedPane.setForegroundAt(n_select,Color.red);
		// With only the Add Link tab there is no tag tab to reset.
		if(tempJTabbedPane.getTabCount() > 1)
			tempJTabbedPane.setForegroundAt(pre_real_tab,tabbed_default_fg);
		JPanel2.setVisible(true);
	} else {
		tempJTabbedPane.setForegroundAt(0,tabbed_default_fg);
		tempJTabbedPane.setForegroundAt(cur_real_tab,Color.red);

            	// Clicking the tab of the tag already on show does not rebuild it. Example: with
            	// cur_tag 0, selecting tab 3 resets tab 1, sets pre_tag 0 and cur_tag 2, then
            	// shows page 1 of tag 2.
            	if(cur_tag != (cur_real_tab - 1)) {
			tempJTabbedPane.setForegroundAt(pre_real_tab,tabbed_default_fg);
			pre_tag = cur_tag;
			cur_tag = cur_real_tab - 1;

			// show up the first page
                	build_tagpage(1);

            	}
	}
    }

    /**
     * Grows the frame so the content keeps the size set earlier plus the border insets, which are
     * known only once super.addNotify has created the peer. Example: 520 x 500 with insets 30 top
     * and 5 left, right and bottom becomes 530 x 535.
     */
    public void addNotify()
    {
        // Record the size of the window prior to calling parents addNotify.
        Dimension d = getSize();

	// The menu bar height is read before the peer exists and added on top; without a menu bar it
	// stays 0.
	JComponent menuBar = getRootPane().getJMenuBar();
	int menuHeight = 0;
	if(menuBar != null)
		menuHeight = menuBar.getPreferredSize().height;



        super.addNotify();

        // Only the first call adjusts; later calls would otherwise add the insets again.
        if(frameSizeAdjusted)
            return;
        frameSizeAdjusted = true;


        // Adjust size of frame according to the insets
        Insets insets = getInsets();
        setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height + menuHeight);
    }



    /**
     * Forwards window-closing events from this frame to JLinkTool_windowClosing; events from other
     * windows are ignored.
     */
    class S_Window extends WindowAdapter {

	private JLinkTool adaptee;

	S_Window (JLinkTool adaptee) {
            this.adaptee = adaptee;
           }

    	public void windowClosing(WindowEvent e) {
        if(e.getSource() == adaptee)
            adaptee.JLinkTool_windowClosing(e);
    }

    }

    /**
     * Static variant of S_Window with a final reference to the frame; it forwards closing events
     * the same way.
     */
    static class SymWindow extends WindowAdapter {

	private final JLinkTool adaptee;

	SymWindow (JLinkTool adaptee) {
            this.adaptee = adaptee;
           }

    	public void windowClosing(WindowEvent e) {
        if(e.getSource() == adaptee)
            adaptee.JLinkTool_windowClosing(e);
    }

    }

    /**
     * Routes clicks on the two lists and on the tab strip to their handlers by comparing the event
     * source.
     */
    class S_Mouse extends MouseAdapter {

    private JLinkTool adaptee;

        S_Mouse(JLinkTool adaptee) {
            this.adaptee = adaptee;
           }

    	public void mouseClicked(MouseEvent event) {
        Object object = event.getSource();
            if(object == adaptee.ad_list1) {
            	adaptee.ad_list1_mouseClicked(event);
            } else if(object == adaptee.ad_list2) {
            	adaptee.ad_list2_mouseClicked(event);
    	    }
           if(object == adaptee.JTabbedPane1)
            adaptee.JTabbedPane1_mouseClicked(event);
   	 }
    }

    /**
     * Routes list selection changes to the per-list handlers by comparing the event source.
     */
    class L_Action implements ListSelectionListener {
    public void valueChanged(ListSelectionEvent e) {
        Object object = e.getSource();
        	if(object == ad_list1) {
            		ad_list1_valueChanged(e);
        	} else if(object == ad_list2) {
            		ad_list2_valueChanged(e);
           	}
          }
       }

    /**
     * Single action listener for the whole window. Fixed buttons are matched first; anything else
     * is searched in page rows, then tails, then end panels, each limited to the tags in use, and
     * the first match is dispatched.
     */
    class S_Action implements ActionListener {
    	public void actionPerformed(ActionEvent event) {
        Object object = event.getSource();
	if(object == adP1_btnlink) {
		adP1_btnlink_action(event);
	} else if(object == adP1_btncancel) {
		adP1_btncancel_action(event);
	} else if(object == adP1_btnconsole) {
                adP1_btnconsole_action(event);
	} else if(object == adP1_btnhelp) {
		adP1_btnhelp_action(event);
	} else if(object == msg_JButton) {
		msg_JButton_action(event);
	} else {
        // a handler may rebuild the window, so stop after the first match
        for(int i=0; i<tagpage.num_tag; i++)
            for(int j=0; j<tagpage.total_num_a_tag; j++) {
                // A row's checkbox and console button are told apart by identity; the row number
                // 0-9 goes to VUrunpage_ckb, the button's text to VUrunpage_btn.
                if(object == JPanel5[i][j].JCheckBox0) {
                    VUrunpage_ckb(event, i,j,0); return;
            	} if(object == JPanel5[i][j].JButton0) {
                    VUrunpage_btn(event, JPanel5[i][j].JButton0.getText()); return;
            	} if(object == JPanel5[i][j].JCheckBox1) {
                    VUrunpage_ckb(event, i,j,1); return;
            	} if(object == JPanel5[i][j].JButton1) {
                    VUrunpage_btn(event, JPanel5[i][j].JButton1.getText()); return;
                } if(object == JPanel5[i][j].JCheckBox2) {
                    VUrunpage_ckb(event, i,j,2); return;
                } if(object == JPanel5[i][j].JButton2) {
                    VUrunpage_btn(event, JPanel5[i][j].JButton2.getText()); return;

                } if(object == JPanel5[i][j].JCheckBox3) {
                    VUrunpage_ckb(event, i,j,3); return;
                } if(object == JPanel5[i][j].JButton3) {
                    VUrunpage_btn(event, JPanel5[i][j].JButton3.getText()); return;
                } if(object == JPanel5[i][j].JCheckBox4) {
                    VUrunpage_ckb(event, i,j,4); return;
                } if(object == JPanel5[i][j].JButton4) {
                    VUrunpage_btn(event, JPanel5[i][j].JButton4.getText()); return;

                } if(object == JPanel5[i][j].JCheckBox5) {
                    VUrunpage_ckb(event, i,j,5); return;
                } if(object == JPanel5[i][j].JButton5) {
                    VUrunpage_btn(event, JPanel5[i][j].JButton5.getText()); return;
                } if(object == JPanel5[i][j].JCheckBox6) {
                    VUrunpage_ckb(event, i,j,6); return;
                } if(object == JPanel5[i][j].JButton6) {
                    VUrunpage_btn(event, JPanel5[i][j].JButton6.getText()); return;
                } if(object == JPanel5[i][j].JCheckBox7) {
                    VUrunpage_ckb(event, i,j,7); return;
                } if(object == JPanel5[i][j].JButton7) {
                    VUrunpage_btn(event, JPanel5[i][j].JButton7.getText()); return;
                } if(object == JPanel5[i][j].JCheckBox8) {
                    VUrunpage_ckb(event, i,j,8); return;
                } if(object == JPanel5[i][j].JButton8) {
                    VUrunpage_btn(event, JPanel5[i][j].JButton8.getText()); return;
                } if(object == JPanel5[i][j].JCheckBox9) {
                    VUrunpage_ckb(event, i,j,9); return;
                } if(object == JPanel5[i][j].JButton9) {
                    VUrunpage_btn(event, JPanel5[i][j].JButton9.getText()); return;
 	    }
            }
	    // JPanel3 Tail
	    for(int i=0; i<tagpage.num_tag;i++){
		    // Page buttons pass their number; previous and next pass the codes 12 and 13 that
		    // VUtail_btn expects.
		    if(object == JPanel3[i].JButton1) {
                        VUtail_btn(event, i,1); return;
                    } else if(object == JPanel3[i].JButton2) {
                        VUtail_btn(event, i,2); return;
                    } else if(object == JPanel3[i].JButton3) {
                        VUtail_btn(event, i,3); return;
                    } else if(object == JPanel3[i].JButton4) {
                        VUtail_btn(event, i,4); return;
                    } else if(object == JPanel3[i].JButton5) {
                        VUtail_btn(event, i,5); return;
                    } else if(object == JPanel3[i].JButton6) {
                        VUtail_btn(event, i,6); return;
                    } else if(object == JPanel3[i].JButton7) {
                        VUtail_btn(event, i,7); return;
                    } else if(object == JPanel3[i].JButton8) {
                        VUtail_btn(event, i,8); return;
                    } else if(object == JPanel3[i].JButton9) {
                        VUtail_btn(event, i,9); return;
                    } else if(object == JPanel3[i].JButton10) {
                        VUtail_btn(event, i,10); return;
                    } else if(object == JPanel3[i].JButton_prev) {
                        VUtail_btn(event, i,12); return;
                    } else if(object == JPanel3[i].JButton_next) {
                   	VUtail_btn(event, i,13); return;
                    }
	     }
	// JPanel6 End
		 for(int i=0; i<tagpage.num_tag;i++){
			// End buttons map to 1 unlink, 2 cancel, 3 view changes and 4 help in VUend_btn.
			if(object == JPanel6[i].JButton1) {
				VUend_btn(event,i,1); return;
			} else if(object == JPanel6[i].JButton2) {
				VUend_btn(event,i,2); return;
			} else if(object == JPanel6[i].JButton3) {
				VUend_btn(event,i,3); return;
			} else if(object == JPanel6[i].JButton4) {
				VUend_btn(event,i,4); return;
			}

		}

	}
      }
    }

    /**
     * Works on the cur_tag and pre_tag fields, so callers set those first. On a tag's first visit
     * (slot 0 still 999) every page of the tag is laid out at once and slot 0 is stamped with the
     * tag index. Later visits hide the page that the tag was showing, redden the page button and
     * record cur_page. Page 1 reddens JButton1; any other n_page reddens JButton10.
     */
    void build_tagpage(int n_page) {
    // build the pages of the current tag on first use
    if(JPanel5[cur_tag][0].cur_tag_index == 999) {
     // First visit: the first page uses the fixed page size, and the value h it returns sizes the
     // tail.
     int h = JPanel5[cur_tag][0].VUrunpage(tagpage,cur_tag,0,jp5xwidth,jp5yheight);
        ((JPanel)l_tag.get(cur_tag)).add(JPanel5[cur_tag][0]);
	// VUtail sets num_page, which bounds the loop that lays out the rest of the tag.
	JPanel3[cur_tag].VUtail(h, 0, xwidth_fix, yheight_fix);
	JPanel5[cur_tag][0].cur_tag_index = cur_tag;
        // Pages and tail start hidden; the shared steps at the end show the right ones.
        JPanel5[cur_tag][0].setVisible(false);

        ((JPanel)l_tag.get(cur_tag)).add(JPanel3[cur_tag]);

        JPanel3[cur_tag].setVisible(false);

       int tt_page = JPanel3[cur_tag].num_page;
        // build other page if available
        for(int i=1; i<tt_page; i++){
            // Same start rule as tag 0: page i begins at entry i * num_show_a_page.
            JPanel5[cur_tag][i].VUrunpage(tagpage, cur_tag,i*tagpage.num_show_a_page,jp5xwidth,jp5yheight);
                JPanel5[cur_tag][i].cur_tag_index = cur_tag;
                ((JPanel)l_tag.get(cur_tag)).add(JPanel5[cur_tag][i]);
            JPanel5[cur_tag][i].setVisible(false);
        }
    } else {
	if(n_page == 1) {
		JPanel3[cur_tag].JButton1.setForeground(Color.red);
        } else {
		JPanel3[cur_tag].JButton10.setForeground(Color.red);
	}
	JPanel5[cur_tag][JPanel3[cur_tag].cur_page - 1].setVisible(false);
	JPanel3[cur_tag].cur_page = n_page;
    }
             // Whichever branch ran, the page button the previous tag had current goes back to
             // black; pre_tag must already name that tag.
             switch(JPanel3[pre_tag].cur_page) {
		           case 1:
				   JPanel3[pre_tag].JButton1.setForeground(Color.black);
                   break;
		           case 2:
				   JPanel3[pre_tag].JButton2.setForeground(Color.black);
                   break;
		           case 3:
				   JPanel3[pre_tag].JButton3.setForeground(Color.black);
                   break;
		           case 4:
				   JPanel3[pre_tag].JButton4.setForeground(Color.black);
                   break;
		           case 5:
				   JPanel3[pre_tag].JButton5.setForeground(Color.black);
                   break;
		           case 6:
				   JPanel3[pre_tag].JButton6.setForeground(Color.black);
                   break;
		           case 7:
				   JPanel3[pre_tag].JButton7.setForeground(Color.black);
                   break;
		           case 8:
				   JPanel3[pre_tag].JButton8.setForeground(Color.black);
                   break;
		           case 9:
				   JPanel3[pre_tag].JButton9.setForeground(Color.black);
                   break;
		           case 10:
				   JPanel3[pre_tag].JButton10.setForeground(Color.black);
                   break;
            	default:
                 	break;
                }
	   // Next is shown whenever the tag has more than one page; this code never hides it.
	   if(JPanel3[cur_tag].num_page > 1) {
		JPanel3[cur_tag].JButton_next.setVisible(true);
           }
	    // hide the previous button on the first tag
	   if(cur_tag == 0){
       		JPanel3[cur_tag].JButton_prev.setVisible(false);
            } else {
       		JPanel3[cur_tag].JButton_prev.setVisible(true);
            }
	   // Shows the requested page: page 1 is slot 0, page n is slot n - 1.
	   if(n_page == 1) {
                JPanel5[cur_tag][0].setVisible(true);
           } else {
		JPanel5[cur_tag][n_page-1].setVisible(true);
           }
		// Swaps the tails so only the current tag's page buttons are visible; when pre_tag equals
		// cur_tag the tail ends up visible.
		JPanel3[pre_tag].setVisible(false);
		JPanel3[cur_tag].setVisible(true);
	  }


    /**
     * Asks for confirmation with a beep; Yes hides and disposes the frame, then ends the process
     * with status 0. No, or any exception, leaves everything as it is.
     */
    void exitApplication()
    {
        try {
            Toolkit.getDefaultToolkit().beep();
            int i = JOptionPane.showConfirmDialog(this, "Do you really want to exit?", "Link Console - Exit", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if(i == JOptionPane.YES_OPTION)
            {
                this.setVisible(false);
                this.dispose();
                System.exit(0);
            }
        } catch(Exception exception) {}
    }

    /**
     * Writes each element on its own line using its string form; an empty array writes nothing and
     * leaves an empty file. Callers close the writer.
     */
    static void writeData(Object array[],PrintWriter pw) throws IOException {
        for(Object o : array) pw.println(o);
    }

    /**
     * Parses the mode, creates the frame and runs that mode's setup. No argument means mode 1;
     * more than two arguments, or a first argument outside 0-3, prints usage and exits with status
     * 1.
     */
    public static void main(String args[]) {

        int code = 0;
        String n_name = "";

    // Two arguments are allowed so mode 2 can take a console name as the second one.
    if(args.length > 2) { // error condition
         System.out.println("Usage: /opt/java1.2/bin/java JLinkTool [0|1|2]");
         System.out.println("    0: Remake scmcwc files ");
         System.out.println("    1: To Link/Unlink node/console");
         System.out.println("    2: For display no console message only");
     System.out.println("    3: For display no server IP message only");
         System.exit(1);
    }

        if(args.length == 0) {
           code = 1;
       } else {
                code = Integer.parseInt(args[0]);
                if(code < 0||code > 3) { // error condition
                   System.out.println("Usage: /opt/java1.2/bin/java JLinkTool [0|1]");
                   System.out.println("    0: Remake scmcwc files ");
                   System.out.println("    1: To Link/Unlink node/console");
                   System.out.println("    2: For display no console message only");
				   System.out.println("    3: For display no server IP message only");
                   System.exit(1);
                }
		// Mode 2 takes the console name shown in its message from the second argument, if given.
		if(code == 2 && args.length == 2) n_name = args[1];
        }

        try {
            JLinkTool tool = new JLinkTool();
            // Fields are set before the setup call, which also receives the same values as
            // arguments.
            tool.code = code;
            tool.n_name = n_name;
            tool.JLinkTool(tool.code, tool.n_name);
            // The setup method already shows the window in modes 1 to 3, and mode 0 exits before
            // reaching this line.
            tool.setVisible(true);
        }
        catch(Throwable t) {
            t.printStackTrace();
            System.exit(1);
        }
    }

        /**
         * OK on the message screen ends the process with status 0.
         */
        void msg_JButton_action(ActionEvent event) {
	try {
		setVisible(false);
                dispose();
                System.exit(0);
           } catch(Exception e) {}
    }

    /**
     * Rebuilds the tool after a link or unlink: disposes this frame, drops its references, asks
     * for garbage collection and starts a new JLinkTool in mode 1, which reads the data again and
     * shows a fresh window. If building the new tool throws, the process exits with status 1.
     */
    void recycle_it() {
	frameClose = false;
	setVisible(false);
	dispose();
	// Component and data references are cleared so this disposed frame holds nothing through its
	// fields.
	JPanel4 = null;
	JPanel3 = null;
	JPanel6 = null;
	JPanel5 = null;
	bdfile = null;
	tagpage = null;
	l_tag = null;
	l_ckb = null;
	JTabbedPane1 = null;
 	JPanel1_0 = null;
  	JPanel1_1 = null;
  	JPanel1_2 = null;
  	JPanel1_3 = null;
  	JPanel1_4 = null;
  	JPanel1_5 = null;
  	JPanel1_6 = null;
  	JPanel1_7 = null;
  	JPanel1_8 = null;
  	JPanel1_9 = null;
	msg_JPanel = null;
        msg_JLabel1 = null;
        msg_JLabel2 = null;
        msg_JLabel3 = null;
        msg_JLabel4 = null;
        msg_JLabel5 = null;
        msg_JButton = null;
        JPanel2 = null;
        ad_list1 = null;
        ad_list2 = null;
	adP1 = null;
        adP1_labelerr1 = null;
        adP1_labelerr1a = null;
        adP1_labelerr2 = null;
        adP1_labelerr2a = null;
        adP1_labelerr3 = null;
        adP1_labelerr3a = null;
        adP1_label1 = null;
        adP1_label2 = null;
        adP1_btn1 = null;
        adP1_btn2 = null;
        adP1_btnlink = null;
        adP1_btncancel = null;
        adP1_btnconsole = null;
	adP1_btnhelp = null;
	adP2 = null;
        scrollPane_txt = null;
	t = null;

	//force a garbage collection
         Runtime.getRuntime().gc();

        try {
            JLinkTool tool = new JLinkTool();
            // Mode 1 setup shows the new frame itself, so no setVisible call is needed here.
            tool.JLinkTool(1, "");
        }
        catch(Throwable t) {
            t.printStackTrace();
            System.exit(1);
        }
    }
}
