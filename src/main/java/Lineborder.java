/*
 * A border that draws a one-pixel rectangle outline in a set colour (black by default), inset by
 * half of thick (6 by default). paintBorder paints on a translated copy of the Graphics and
 * disposes it in finally.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.border.AbstractBorder;

public class Lineborder extends AbstractBorder{	
		
		protected Color lineColor;
		protected int thick;
		
		public Lineborder( )
		{
			this(Color.black,6);
		}
		
		public Lineborder(Color color,int thick)
		{
			this.lineColor = color;
			this.thick = thick;					
		}
				
		public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
		{
			
	    Graphics g2 = g.create();
	    if (g2 != null) {
	      try {
	        g2.translate(x, y);
			paintRectangle(c, g2, width, height);
	      } finally {
	        g2.dispose();
	      }
	   
	    }
		
	  }
		
		//paint the line
		public void paintRectangle(Component c, Graphics g, int width,
	                                                    int height) {
	    g.setColor(lineColor);
	    // With thick 6 on a 100×40 area, this draws drawRect(3, 3, 93, 33). thick only sets the
	    // inset; it does not widen the line.
	    g.drawRect(thick/2, thick/2, width - thick - 1, height - thick -1);
	  }

}
