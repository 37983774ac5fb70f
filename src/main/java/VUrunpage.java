/*
 * Builds one page of a tag list as a null-layout panel: a header of two labels, then up to ten
 * rows, each a check box holding an entry's name beside a borderless button holding its text. The
 * int VUrunpage method takes a TAGpage and picks one list from its tags array. It walks that list
 * from a start index, filling the fixed fields JCheckBox0..9 and JButton0..9 in order until ten
 * rows are placed or the list runs out. The components are public fields, so code holding the
 * panel can read check-box states and attach listeners directly once the method has run.
 */
import java.awt.Color;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
  *  This is a virtual JPanel class declaration, 
  *   All GUI elements are dynamic created and presented
  *  for one page of tag entries.
  **/

public class VUrunpage extends JPanel{

	 
	/**
    * Member Variables 
    * 
    */
	
	private TAGpage cur_tag;
	private int page_index;
	private int cur_width;
	private int cur_height;
	/**
	 * Set to 999 by the no-argument VUrunpage method; the paging method does not touch it.
	 */
	public int cur_tag_index;
	   


   	    /**
   	     * The header labels "Check to" and " Unlink" are stacked over the check-box column, in the
   	     * row above the first entry.
   	     */
   	    public JLabel JLabel3 = new JLabel();  

	    public JLabel JLabel4 = new JLabel();  

	    /**
	     * Check boxes 0 to 9 hold the names of the page's rows in order; each call resets the ones
	     * it fills to unselected.
	     */
	    public JCheckBox JCheckBox0 = new JCheckBox(); 

	    public JCheckBox JCheckBox1 = new JCheckBox(); 

	    public JCheckBox JCheckBox2 = new JCheckBox();

	    public JCheckBox JCheckBox3 = new JCheckBox();

	    public JCheckBox JCheckBox4 = new JCheckBox();

	    public JCheckBox JCheckBox5 = new JCheckBox();

	    public JCheckBox JCheckBox6 = new JCheckBox();

	    public JCheckBox JCheckBox7 = new JCheckBox();

	    public JCheckBox JCheckBox8 = new JCheckBox();

	    public JCheckBox JCheckBox9 = new JCheckBox();


	    /**
	     * Buttons 0 to 9 show the text part of the same rows, paired by number with the check
	     * boxes.
	     */
	    public JButton JButton0 = new JButton();
	
		public JButton JButton1 = new JButton();
	
		public JButton JButton2 = new JButton();
	
		public JButton JButton3 = new JButton();
	
		public JButton JButton4 = new JButton();

		public JButton JButton5 = new JButton();
	
		public JButton JButton6 = new JButton();
	
		public JButton JButton7 = new JButton();
	
		public JButton JButton8 = new JButton();
	
		public JButton JButton9 = new JButton();

	

    /**
     * This declares a void return type, so it is an ordinary method rather than a constructor, and
     * cur_tag_index stays at its default of 0 unless a caller invokes it.
     */
    public void VUrunpage(){

		cur_tag_index = 999;
	}

	/**
	 * Lays out rows starting at entry p_index of the list tags[iterm_index] and returns that
	 * list's full size, not the number of rows shown. For example, a list of 23 entries with
	 * p_index 20 fills rows 0 to 2 from entries 20, 21 and 22, then returns 23. With p_index 0 it
	 * fills all ten rows and also returns 23. p_index must be below the list size, because the
	 * first row is read before any bound check and List.get throws otherwise.
	 */
	public  int   VUrunpage(TAGpage iterm_tag, int iterm_index, int	p_index, int p_wid, int  p_hei){
		
                   // Scratch buffers reused for every row: the raw entry, its name part and its
                   // display text.
                   StringBuffer tag_name = new StringBuffer();
		   StringBuffer tag_text = new StringBuffer();
		   StringBuffer console_tag = new StringBuffer();
		   int index = 0;
		   int bt_index = 1;
		   // Layout constants: rows are 24 pixels high, and the panel is 11 rows tall (one header
		   // row plus ten entry rows), which gives 264 pixels.
		   int p_margine = 5;
		   int hei_cel = 24;
		   int panel_wid=p_wid-p_margine;
		   int panel_hei=hei_cel*11;
		   // tag_index walks the list while bt_index counts rows from 1, so row n sits at y = n *
		   // 24.
		   int tag_index = p_index;
		   int rec_size;
                   int y_offset  = 0;
         
		   List alist;

		   cur_tag = iterm_tag;
		   alist = cur_tag.tags[iterm_index];
		   rec_size = alist.size() ;
		 
		
        
	 	
	 	// With no layout manager, every component must be placed by setBounds, which each row
	 	// does.
	 	this.setLayout(null);
		// The panel starts 48 pixels (two rows) down its parent and is 5 pixels narrower than
		// p_wid.
		setBounds(0, 2*hei_cel, panel_wid, panel_hei);
	
		JLabel3.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 10));
	    JLabel3.setText("Check to");
	    JLabel3.setBounds(10,0, 55,10 );
	    JLabel3.setForeground(Color.black);
	    add(JLabel3);

		JLabel4.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 10));
	    JLabel4.setText(" Unlink");
	    JLabel4.setBounds(12,10, 50,20 );
	    JLabel4.setForeground(Color.black);
	    add(JLabel4);
		
		
			// each entry is "name:text"; a text starting with '@' shows the name instead
			console_tag.insert(0,alist.get(tag_index));
			// Splits at the first colon only, so the text part may itself contain colons:
			// "beta:up:2" shows "beta" and "up:2". An entry without a colon makes indexOf return
			// -1 and substring throw, and an entry ending in its colon makes charAt throw.
			index=console_tag.toString().indexOf(':');
		    tag_name.insert(0,console_tag.toString().substring(0,index));
			// For example, "alpha:@x" puts "alpha" on both the check box and the button, and the
			// part after the '@' is not shown.
			if(console_tag.toString().charAt(index+1) == '@' ){
			    tag_text.insert(0,console_tag.toString().substring(0,index));
			}
			else
			{
			    tag_text.insert(0,console_tag.toString().substring(index+1,console_tag.toString().length()));
			}

			// Row 1 lands at y 24, directly under the header labels.
			y_offset = bt_index * hei_cel;
			// The buffer is concatenated through its toString, so the box reads four spaces
			// followed by the name.
			JCheckBox0.setText("    " + tag_name);
			JCheckBox0.setSelected(false);
			JCheckBox0.setToolTipText("Check to unlink node " + tag_name);
			add(JCheckBox0);
			// The check box is placed at x 30 and is 200 wide; the button is placed at x 200 and
			// is 280 wide; both are one row high.
			JCheckBox0.setBounds(30,y_offset, 200,hei_cel);
			

			JButton0.setText(tag_text.toString());
			JButton0.setBorderPainted(false);
			JButton0.setToolTipText("Console Info");
			add(JButton0);
			JButton0.setBounds(200, y_offset, 280, hei_cel);
			

			// insert(0, ...) prepends, so the three buffers must be emptied here, or the next
			// entry's pieces would land in front of this one's.
			tag_name.setLength(0);
			tag_text.setLength(0);
			console_tag.setLength(0);
			tag_index++;
			bt_index++;

			// Stops as soon as the list is exhausted. Rows not reached keep whatever text and
			// selection an earlier call gave them, and they stay on the panel if an earlier call
			// added them, since nothing here removes components.
			if(tag_index >= rec_size){
				return rec_size;
			}
		   
		    // The second row repeats the same parse and placement; the rows below follow the
		    // identical pattern with the next numbered fields.
		    console_tag.insert(0,alist.get(tag_index));
			index=console_tag.toString().indexOf(':');
		    tag_name.insert(0,console_tag.toString().substring(0,index));
			if(console_tag.toString().charAt(index+1) == '@' ){
			    tag_text.insert(0,console_tag.toString().substring(0,index));
			}
			else
			{
			    tag_text.insert(0,console_tag.toString().substring(index+1,console_tag.toString().length()));
			}

			y_offset = bt_index * hei_cel;
			JCheckBox1.setText("    " + tag_name);
			JCheckBox1.setSelected(false);
			JCheckBox1.setToolTipText("Check to unlink node " + tag_name);
			add(JCheckBox1);
			JCheckBox1.setBounds(30,y_offset, 200,hei_cel);
			
			JButton1.setHorizontalTextPosition(SwingConstants.LEFT);
			JButton1.setText(tag_text.toString());
			JButton1.setBorderPainted(false);
			JButton1.setToolTipText("Console Info");
			add(JButton1);
			JButton1.setBounds(200, y_offset, 280, hei_cel);
			

			tag_name.setLength(0);
			tag_text.setLength(0);
			console_tag.setLength(0);
			tag_index++;
			bt_index++;

			if(tag_index >= rec_size){
				return rec_size;
			}
		
		   
		    console_tag.insert(0,alist.get(tag_index));
			index=console_tag.toString().indexOf(':');
		    tag_name.insert(0,console_tag.toString().substring(0,index));
			if(console_tag.toString().charAt(index+1) == '@' ){
			    tag_text.insert(0,console_tag.toString().substring(0,index));
			}
			else
			{
			    tag_text.insert(0,console_tag.toString().substring(index+1,console_tag.toString().length()));
			}

			y_offset = bt_index * hei_cel;
			JCheckBox2.setText("    " + tag_name);
			JCheckBox2.setSelected(false);
			JCheckBox2.setToolTipText("Check to unlink node " + tag_name);
			add(JCheckBox2);
			JCheckBox2.setBounds(30,y_offset, 200,hei_cel);
			

			JButton2.setHorizontalTextPosition(SwingConstants.LEFT);
			JButton2.setText(tag_text.toString());
			JButton2.setBorderPainted(false);
			JButton2.setToolTipText("Get Console Info");
			add(JButton2);
			JButton2.setBounds(200, y_offset, 280, hei_cel);
			

			tag_name.setLength(0);
			tag_text.setLength(0);
			console_tag.setLength(0);
			tag_index++;
			bt_index++;

			if(tag_index >= rec_size){
				return rec_size;
			}
		
		    console_tag.insert(0,alist.get(tag_index));
			index=console_tag.toString().indexOf(':');
		    tag_name.insert(0,console_tag.toString().substring(0,index));
			if(console_tag.toString().charAt(index+1) == '@' ){
			    tag_text.insert(0,console_tag.toString().substring(0,index));
			}
			else
			{
			    tag_text.insert(0,console_tag.toString().substring(index+1,console_tag.toString().length()));
			}

			y_offset = bt_index * hei_cel;
			JCheckBox3.setText("    " + tag_name);
			JCheckBox3.setSelected(false);
			JCheckBox3.setToolTipText("Check to unlink node " + tag_name);
			add(JCheckBox3);
			JCheckBox3.setBounds(30,y_offset, 200,hei_cel);
			
			JButton3.setHorizontalTextPosition(SwingConstants.LEFT);
			JButton3.setText(tag_text.toString());
			JButton3.setBorderPainted(false);
			JButton3.setToolTipText("Get Console Info");
			add(JButton3);
			JButton3.setBounds(200, y_offset, 280, hei_cel);
			

			tag_name.setLength(0);
			tag_text.setLength(0);
			console_tag.setLength(0);
			tag_index++;
			bt_index++;

			if(tag_index >= rec_size){
				return rec_size;
			}
		
		   
		    console_tag.insert(0,alist.get(tag_index));
			index=console_tag.toString().indexOf(':');
		    tag_name.insert(0,console_tag.toString().substring(0,index));
			if(console_tag.toString().charAt(index+1) == '@' ){
			    tag_text.insert(0,console_tag.toString().substring(0,index));
			}
			else
			{
			    tag_text.insert(0,console_tag.toString().substring(index+1,console_tag.toString().length()));
			}

			y_offset = bt_index * hei_cel;
			// From this row on, bounds are set before add; under a null layout the order does not
			// change where the component appears.
			JCheckBox4.setBounds(30,y_offset, 200,hei_cel);
			JCheckBox4.setText("    " + tag_name);
			JCheckBox4.setSelected(false);
			JCheckBox4.setToolTipText("Check to unlink node " + tag_name);
			add(JCheckBox4);
			

			JButton4.setHorizontalTextPosition(SwingConstants.LEFT);
			JButton4.setText(tag_text.toString());
			JButton4.setBounds(200, y_offset, 280, hei_cel);
			JButton4.setBorderPainted(false);
			JButton4.setToolTipText("Get Console Info");
			add(JButton4);
			

			tag_name.setLength(0);
			tag_text.setLength(0);
			console_tag.setLength(0);
			tag_index++;
			bt_index++;

			if(tag_index >= rec_size){
				return rec_size;
			}
		
		   
		    console_tag.insert(0,alist.get(tag_index));
			index=console_tag.toString().indexOf(':');
		    tag_name.insert(0,console_tag.toString().substring(0,index));
			if(console_tag.toString().charAt(index+1) == '@' ){
			    tag_text.insert(0,console_tag.toString().substring(0,index));
			}
			else
			{
			    tag_text.insert(0,console_tag.toString().substring(index+1,console_tag.toString().length()));
			}

			y_offset = bt_index * hei_cel;
			JCheckBox5.setBounds(30,y_offset, 200,hei_cel);
			JCheckBox5.setText("    " + tag_name);
			JCheckBox5.setSelected(false);
			JCheckBox5.setToolTipText("Check to unlink node " + tag_name);
			add(JCheckBox5);
			

			JButton5.setHorizontalTextPosition(SwingConstants.LEFT);
			JButton5.setText(tag_text.toString());
			JButton5.setBounds(200, y_offset, 280, hei_cel);
			JButton5.setBorderPainted(false);
			JButton5.setToolTipText("Get Console Info");
			add(JButton5);
			

			tag_name.setLength(0);
			tag_text.setLength(0);
			console_tag.setLength(0);
			tag_index++;
			bt_index++;

			if(tag_index >= rec_size){
				return rec_size;
			}
		
		  
		    console_tag.insert(0,alist.get(tag_index));
			index=console_tag.toString().indexOf(':');
		    tag_name.insert(0,console_tag.toString().substring(0,index));
			if(console_tag.toString().charAt(index+1) == '@' ){
			    tag_text.insert(0,console_tag.toString().substring(0,index));
			}
			else
			{
			    tag_text.insert(0,console_tag.toString().substring(index+1,console_tag.toString().length()));
			}

			y_offset = bt_index * hei_cel;
			JCheckBox6.setBounds(30,y_offset, 200,hei_cel);
			JCheckBox6.setText("    " + tag_name);
			JCheckBox6.setSelected(false);
			JCheckBox6.setToolTipText("Check to unlink node " + tag_name);
			add(JCheckBox6);
			

			JButton6.setHorizontalTextPosition(SwingConstants.LEFT);
			JButton6.setText(tag_text.toString());
			JButton6.setBounds(200, y_offset, 280, hei_cel);
			JButton6.setBorderPainted(false);
			JButton6.setToolTipText("Get Console Info");
			add(JButton6);
			

			tag_name.setLength(0);
			tag_text.setLength(0);
			console_tag.setLength(0);
			tag_index++;
			bt_index++;

			if(tag_index >= rec_size){
				return rec_size;
			}
		
			 
		    console_tag.insert(0,alist.get(tag_index));
			index=console_tag.toString().indexOf(':');
		    tag_name.insert(0,console_tag.toString().substring(0,index));
			if(console_tag.toString().charAt(index+1) == '@' ){
			    tag_text.insert(0,console_tag.toString().substring(0,index));
			}
			else
			{
			    tag_text.insert(0,console_tag.toString().substring(index+1,console_tag.toString().length()));
			}

			y_offset = bt_index * hei_cel;
			JCheckBox7.setBounds(30,y_offset, 200,hei_cel);
			JCheckBox7.setText("    " + tag_name);
			JCheckBox7.setSelected(false);
			JCheckBox7.setToolTipText("Check to unlink node " + tag_name);
			add(JCheckBox7);
			

			JButton7.setHorizontalTextPosition(SwingConstants.LEFT);
			JButton7.setText(tag_text.toString());
			JButton7.setBounds(200, y_offset, 280, hei_cel);
			JButton7.setBorderPainted(false);
			JButton7.setToolTipText("Get Console Info");
			add(JButton7);
			

			tag_name.setLength(0);
			tag_text.setLength(0);
			console_tag.setLength(0);
			tag_index++;
			bt_index++;

			if(tag_index >= rec_size){
				return rec_size;
			}
			
		     console_tag.insert(0,alist.get(tag_index));
			index=console_tag.toString().indexOf(':');
		    tag_name.insert(0,console_tag.toString().substring(0,index));
			if(console_tag.toString().charAt(index+1) == '@' ){
			    tag_text.insert(0,console_tag.toString().substring(0,index));
			}
			else
			{
			    tag_text.insert(0,console_tag.toString().substring(index+1,console_tag.toString().length()));
			}

			y_offset = bt_index * hei_cel;
			JCheckBox8.setBounds(30,y_offset, 200,hei_cel);
			JCheckBox8.setText("    " + tag_name);
			JCheckBox8.setSelected(false);
			JCheckBox8.setToolTipText("Check to unlink node " + tag_name);
			add(JCheckBox8);
			

			JButton8.setHorizontalTextPosition(SwingConstants.LEFT);
			JButton8.setText(tag_text.toString());
			JButton8.setBounds(200, y_offset, 280, hei_cel);
			JButton8.setBorderPainted(false);
			JButton8.setToolTipText("Get Console Info");
			add(JButton8);
			

			tag_name.setLength(0);
			tag_text.setLength(0);
			console_tag.setLength(0);
			tag_index++;
			bt_index++;

			if(tag_index >= rec_size){
				return rec_size;
			}
		
		     // Tenth and last row; no bound check follows, because a page holds at most ten rows.
		     console_tag.insert(0,alist.get(tag_index));
			index=console_tag.toString().indexOf(':');
		    tag_name.insert(0,console_tag.toString().substring(0,index));
			if(console_tag.toString().charAt(index+1) == '@' ){
			    tag_text.insert(0,console_tag.toString().substring(0,index));
			}
			else
			{
			    tag_text.insert(0,console_tag.toString().substring(index+1,console_tag.toString().length()));
			}

			y_offset = bt_index * hei_cel;
			JCheckBox9.setBounds(30,y_offset, 200,hei_cel);
			JCheckBox9.setText("    " + tag_name);
			JCheckBox9.setSelected(false);
			JCheckBox9.setToolTipText("Check to unlink node " + tag_name);
			add(JCheckBox9);
			

			JButton9.setHorizontalTextPosition(SwingConstants.LEFT);
			JButton9.setText(tag_text.toString());
			JButton9.setBounds(200, y_offset, 280, hei_cel);
			JButton9.setBorderPainted(false);
			JButton9.setToolTipText("Get Console Info");
			add(JButton9);
			

			tag_name.setLength(0);
			tag_text.setLength(0);
			console_tag.setLength(0);
			tag_index++;
			bt_index++;

			// Reached only after all ten rows are filled, and, as with every early return, the
			// caller gets the list size.
			return rec_size;
			
			
		
	}

		
}
