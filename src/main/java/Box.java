/*
 * A clickable AWT canvas that draws an image, text or both, outlines an image in red while
 * selected, and reports each mouse press to registered item listeners. A press always sends an
 * ItemEvent with state SELECTED and the current text, but leaves the selected flag alone, which
 * changes only through select.
 */
import java.awt.AWTEventMulticaster;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Box extends Canvas implements ItemSelectable
{

    Font        font;
    Image       image;
    String      string;
    boolean     selected;
    ItemListener	itemListener;

    static class MouseEventHandler extends MouseAdapter 	{
				private Box box;

				public void mousePressed(MouseEvent e) 		{
				    ItemEvent ie=
								new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, 
								box.string, ItemEvent.SELECTED);
				    // The event's item is the current text, which is null for a box built from an
				    // image unless setText was called.
				    if (box.itemListener != null)
								 box.itemListener.itemStateChanged(ie);
				}

				MouseEventHandler(Box b) 		{
				    this.box = b;
				}
    }

    Box(Image image)
    {
	super();
	this.image = image;
	addMouseListener(new MouseEventHandler(this));
    }

    Box(String string, Font font)
    {
	super();
	this.string = string;
	this.font = font;
	addMouseListener(new MouseEventHandler(this));
    }

    public void select(boolean select)
    {
	this.selected = select;
	repaint();
    }

    public void setText(String string)
    {
	this.string = string;
	repaint();
    }

    public void setImage(Image image)
    {
	this.image = image;
	repaint();
    }

    public Object[] getSelectedObjects()
    {
	Object[] list;
	// A selected box reports itself, not its text; otherwise the array is empty.
	if (selected) {
	    list = new Object[1];
	    list[0] = this;
	} else
	    list = new Object[0];
	return list;
    }

    public void paint(Graphics g)
    {
	int w = getSize().width, h = getSize().height;
	if (image != null) {
	    g.drawImage(image, 0, 0, this);
	    if (selected) {
		g.setColor(Color.red);
		// Subtracting one keeps the outline inside the canvas.
		g.drawRect(0, 0, w - 1, h - 1);
	    }
	}
	if (string != null) {
	    g.setFont(font);
	    FontMetrics fm = g.getFontMetrics();
	    g.setColor(Color.black);
	    // This centres the font height vertically: height 20, font height 14 and ascent 11 give
	    // baseline (20-14)/2+11 = 14.
	    g.drawString(string, 0, (h - fm.getHeight())/2 + fm.getAscent());
	}
    }

    public synchronized void addItemListener(ItemListener l) 	{
	// The multicaster chains listeners, so every added listener receives each press.
	itemListener = AWTEventMulticaster.add(itemListener, l);
    }


     public synchronized void removeItemListener(ItemListener l) 	{
	 itemListener= AWTEventMulticaster.remove(itemListener, l);
    }

}
