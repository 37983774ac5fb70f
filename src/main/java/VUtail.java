/*
 * Builds the page navigator strip along the bottom of a tag view, placing components left to right
 * on a null layout: a hidden Prev button, numbered page buttons separated by "|" labels, and a
 * hidden Next button. The four-argument VUtail method derives the page count from a line count at
 * ten entries per page. It adds at most ten page buttons through nested ifs and records in
 * num_page how many it added. cur_page and pre_page are set to 1 only when there is at most one
 * page, or when page 0 is requested, in which case button 1 is drawn red.
 */
import java.awt.Color;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
  *  This is a tail JPanel class declaration, that 
  *  display tags view's page navigator.
  * 
  **/

public class VUtail extends JPanel{

	 /**
	  * cur_page and pre_page are set as 1-based page numbers. num_page is the count of numbered
	  * buttons added, or -1 after the no-argument method.
	  */
	 int cur_page,pre_page,num_page;

         /**
          * Separator labels: JLabelN sits between page buttons N and N+1.
          */
         JLabel JLabel1 = new JLabel();  

	 JLabel JLabel2 = new JLabel();  

	 JLabel JLabel3 = new JLabel();  

	 JLabel JLabel4 = new JLabel();  

	 JLabel JLabel5 = new JLabel();  

	 JLabel JLabel6 = new JLabel();  

	 JLabel JLabel7 = new JLabel();  

	 JLabel JLabel8 = new JLabel();  

	 JLabel JLabel9 = new JLabel();  

	 JLabel JLabel10 = new JLabel();

	 /**
	  * Page buttons labelled "1" to "10"; only the first min(pages, 10) are added.
	  */
	 JButton JButton1 = new JButton();

	
	 JButton  JButton2 = new JButton();

	 JButton  JButton3 = new JButton();

	 JButton  JButton4 = new JButton();

    JButton  JButton5 = new JButton();

    JButton  JButton6 = new JButton();

    JButton  JButton7 = new JButton();

    JButton  JButton8 = new JButton();

    JButton  JButton9 = new JButton();

    JButton  JButton10 = new JButton();

	/**
	 * The navigation buttons are added hidden, and this class never makes them visible.
	 */
	JButton JButton_prev  = new JButton();

	JButton JButton_next  = new JButton();

	

	/**
	 * The void return type makes this an ordinary method, not a constructor; until it is called,
	 * the three ints are 0.
	 */
	public void VUtail(){

		num_page = -1;
	    pre_page = 1;
	    cur_page = 1;
	}


   /**
    * file_lines is the number of entries, and curent_page is only checked for being 0, which
    * selects the first page. tail_wid and tail_hei size the strip against its parent.
    */
   public void VUtail(int file_lines,int curent_page,int tail_wid,int tail_hei){
		
		int p_wid = tail_wid-5;
		// The strip is 48 pixels high; every component sits at y 12 with height 24, centred
		// vertically.
		int p_hei = 48;
		int p_margine = 15;
		// tail_lines is the running x position; it starts at 40 and is advanced before each
		// component is placed.
		int tail_lines = 40;
		
		int page_index;
		

		// ten entries per page, rounded up
		page_index = file_lines / 10;
		if(file_lines > (page_index *10)){
	    page_index ++;
		}

		this.setLayout(null);
		// Anchored to the bottom 48 pixels of a parent that is tail_hei tall, and 5 pixels
		// narrower than tail_wid.
		setBounds(0, tail_hei-p_hei, p_wid, p_hei);


		JButton_prev.setText( "Prev" ) ;
		JButton_prev.setMargin( new Insets( 1 , 1, 1, 10 ) ) ;
		JButton_prev.setBorderPainted(false);
		JButton_prev.setForeground( Color.blue ) ;
		add(JButton_prev);
		// Prev is placed at x 42 and is 50 wide, so it ends at 92.
		tail_lines += 2;
		JButton_prev.setBounds(tail_lines, 12, 50, 24);
		JButton_prev.setHorizontalAlignment(SwingConstants.CENTER);
		JButton_prev.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		JButton_prev.setVisible(false);
		
	
		
		// Numbered buttons appear only with two or more pages. Each nested level adds one
		// separator and one button, 15 pixels apart, while page_index exceeds that level's number.
		if(page_index > 1)
		   {

			JButton1.setText("1");
			JButton1.setMargin(new Insets(0,0,0,0));
			JButton1.setBorderPainted(false);
			// Skips past Prev: button 1 lands at x 94, 2 pixels after Prev ends.
			tail_lines += 52;
			// Only the first page is highlighted; for any other curent_page, no button is coloured
			// and cur_page and pre_page keep their earlier values.
			if(curent_page == 0)
			{
				 JButton1.setForeground( Color.red ) ;
		         cur_page = 1;
				 pre_page = 1;
			}
			add(JButton1);
			JButton1.setBounds(tail_lines, 12, p_margine, 24);

			JLabel1.setText("|");
		    JLabel1.setHorizontalAlignment(SwingConstants.CENTER);
			JLabel1.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 15));
			add(JLabel1);
			tail_lines += p_margine;
			JLabel1.setBounds(tail_lines, 12, p_margine, 24);

			JButton2.setText("2");
			JButton2.setMargin(new Insets(0,0,0,0));
			JButton2.setBorderPainted(false);
			add(JButton2);
			tail_lines += p_margine;
			JButton2.setBounds(tail_lines, 12, p_margine, 24);
		    // num_page is raised at each level, so after the chain it equals min(page_index, 10).
		    num_page = 2;

			if(page_index > 2)
			{
		
			JLabel2.setText("|");
			JLabel2.setHorizontalAlignment(SwingConstants.CENTER);
			JLabel2.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 15));
			add(JLabel2);
			tail_lines += p_margine;
			JLabel2.setBounds(tail_lines, 12, p_margine, 24);

			JButton3.setText("3");
			JButton3.setMargin(new Insets(0,0,0,0));
			JButton3.setBorderPainted(false);
			add(JButton3);
			tail_lines += p_margine;
			JButton3.setBounds(tail_lines, 12, p_margine, 24);
			num_page = 3;

			if(page_index > 3)
			{
			 
		          JLabel3.setText("|");
		          JLabel3.setHorizontalAlignment(SwingConstants.CENTER);
			      JLabel3.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 15));
			      add(JLabel3);
				  tail_lines += p_margine;
			      JLabel3.setBounds(tail_lines, 12, p_margine, 24);

		          JButton4.setText("4");
		          JButton4.setMargin(new Insets(0,0,0,0));
		          JButton4.setBorderPainted(false);
			      add(JButton4);
				  tail_lines += p_margine;
			      JButton4.setBounds(tail_lines, 12, p_margine, 24);
		          num_page = 4;

				if(page_index > 4)
				{
			 
		          JLabel4.setText("|");
			      JLabel4.setHorizontalAlignment(SwingConstants.CENTER);
			      JLabel4.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 15));
			      add(JLabel4);
				  tail_lines += p_margine;
			      JLabel4.setBounds(tail_lines, 12, p_margine, 24);

		
				  JButton5.setText("5");
		          JButton5.setMargin(new Insets(0,0,0,0));
		          JButton5.setBorderPainted(false);
			      add(JButton5);
				  tail_lines += p_margine;
			      JButton5.setBounds(tail_lines, 12, p_margine, 24);
		          num_page = 5;


					if(page_index > 5)
					{
			
				        JLabel5.setText("|");
				        JLabel5.setHorizontalAlignment(SwingConstants.CENTER);
				        JLabel5.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 15));
				        add(JLabel5);
						tail_lines += p_margine;
				        JLabel5.setBounds(tail_lines, 12, p_margine, 24);

				
						JButton6.setText("6");
				        JButton6.setMargin(new Insets(0,0,0,0));
				        JButton6.setBorderPainted(false);
				        add(JButton6);
						tail_lines += p_margine;
				        JButton6.setBounds(tail_lines, 12, p_margine, 24);
				        num_page = 6;
						
						if(page_index > 6)
						{
			   
				            JLabel6.setText("|");
					        JLabel6.setHorizontalAlignment(SwingConstants.CENTER);
				            JLabel6.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 15));
				            add(JLabel6);
							tail_lines += p_margine;
				            JLabel6.setBounds(tail_lines, 12, p_margine, 24);

				
						    JButton7.setText("7");
				            JButton7.setMargin(new Insets(0,0,0,0));
				            JButton7.setBorderPainted(false);
				            add(JButton7);
							tail_lines += p_margine;
				            JButton7.setBounds(tail_lines, 12, p_margine, 24);
				            num_page = 7;
							
							if(page_index > 7)
							{
			  
				               JLabel7.setText("|");
						       JLabel7.setHorizontalAlignment(SwingConstants.CENTER);
				               JLabel7.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 15));
				               add(JLabel7);
							   tail_lines += p_margine;
				               JLabel7.setBounds(tail_lines, 12, p_margine, 24);

				
							   JButton8.setText("8");
				               JButton8.setMargin(new Insets(0,0,0,0));
				               JButton8.setBorderPainted(false);
				               add(JButton8);
							   tail_lines += p_margine;
				               JButton8.setBounds(tail_lines, 12, p_margine, 24);
				               num_page = 8;

				
							if(page_index > 8)
							{
			  
				               JLabel8.setText("|");
						       JLabel8.setHorizontalAlignment(SwingConstants.CENTER);
				               JLabel8.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 15));
				               add(JLabel8);
							   tail_lines += p_margine;
				               JLabel8.setBounds(tail_lines, 12, p_margine, 24);

				
							   JButton9.setText("9");
				               JButton9.setMargin(new Insets(0,0,0,0));
				               JButton9.setBorderPainted(false);
				               add(JButton9);
							   tail_lines += p_margine;
				               JButton9.setBounds(tail_lines, 12, p_margine, 24);
				               num_page = 9;

					   
							if(page_index > 9)
							 {
			  
				               JLabel9.setText("|");
				               JLabel9.setHorizontalAlignment(SwingConstants.CENTER);
				               JLabel9.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 15));
				               add(JLabel9);
							   tail_lines += p_margine;
				               JLabel9.setBounds(tail_lines, 12, p_margine, 24);

				
							   // Button 10 is 30 wide to fit two digits; pages beyond 10 get no
							   // button.
							   JButton10.setText("10");
				               JButton10.setMargin(new Insets(0,0,0,0));
				               JButton10.setBorderPainted(false);
				               JButton10.setHorizontalAlignment(SwingConstants.LEFT);
				               add(JButton10);
							   tail_lines += p_margine;
				               JButton10.setBounds(tail_lines, 12, (2*p_margine), 24);
				               num_page = 10;

							 }//end of 9

							}//end of 8

						   }//end of 7
					
						  }//end of 6

						 }// end of 5

						}// end of 4

					   }// end of 3
					  }// end of 2
					
					
					// Inside this branch page_index is at least 2, so Next is added whenever there
					// are two or more pages. With 3 pages, button 1 is at 94, the separators and
					// buttons follow at 109, 124, 139 and 154, and Next is at 169.
					if(page_index >= 2)
					{
						 JButton_next.setText( "Next" ) ;
						 JButton_next.setMargin( new Insets( 1 , 10, 1, 1 ) ) ;
						 JButton_next.setBorderPainted(false);
						 JButton_next.setForeground( Color.blue ) ;
						 add(JButton_next);
						 tail_lines += p_margine;
						 JButton_next.setBounds(tail_lines, 12, 50, 24);
						 JButton_next.setHorizontalAlignment(SwingConstants.CENTER);
						 JButton_next.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
						 JButton_next.setVisible(false);
					}

		}//end of 1

		else{
		 
		      // With one page or none, there are no page buttons and no Next, only the hidden
		      // Prev, and all three counters become 1.
		      num_page = 1;
		      cur_page = 1;
		      pre_page = 1;
		}
	
	}

}//end of VUtail
