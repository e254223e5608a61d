/*
 * Abstract base for drawable rectangles: a top-left Vektor plus width and height, with paintMe
 * left to subclasses.
 */
package eldaren.spiel.objekte;

import java.awt.Graphics;

/**
 * StaticObject ist die abstrakte Oberklasse von allen Objekten, die nicht bewegt werden,
 * 
 *
 */
public abstract class StaticObject {

		protected int width;
		protected int height;
		protected Vektor linksoben;
		
		public StaticObject(Vektor linksoben, int width, int height) {
			// The given Vektor is kept, not copied; setLinksOben changes that same object for
			// every holder.
			this.linksoben = linksoben;
			this.width = width;
			this.height = height;	
		}
		
		public abstract void paintMe(Graphics g);
		
		public Vektor getLinksOben() {
			return linksoben;
		}
		
		public int getWidth() {
			return width;
		}
		
		public int getHeight() {
			return height;
		}
		
		public void setLinksOben(int x,int y) {
			linksoben.setX(x);
			linksoben.setY(y);
		}
		
		public void setWidth(int width) {
			this.width = width;
		}
		
		public void setHeight(int height) {
			this.height = height;
		}
}
