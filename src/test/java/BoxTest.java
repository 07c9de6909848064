/*
 * Tests Box by painting it into a 40x20 ARGB image and checking pixels, by reading its selected
 * objects, and by dispatching a synthetic mouse press and counting the item events. The paint
 * helper keeps the last Graphics in g, so a test can check which font the box set.
 */
import static org.junit.Assert.*;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class BoxTest
{
	static final int RED = 0xffff0000, BLACK = 0xff000000;
	Graphics g;

	// pixel (x, y) of the painted Box is at y * 40 + x
	int[] paint(Box box)
	{
		BufferedImage img = new BufferedImage(40, 20, BufferedImage.TYPE_INT_ARGB);
		box.setSize(40, 20);
		box.paint(g = img.getGraphics());
		return img.getRGB(0, 0, 40, 20, null, 0, 40);
	}

	@Test
	public void image()
	{
		Box box = new Box(new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB));
		box.select(true);
		int[] p = paint(box);
		// Index 799 is x 39, y 19 (19*40+39), the bottom-right corner, which is outside the 10x10
		// image. Index 205 is x 5, y 5, which is inside the image.
		assertEquals(RED, p[799]);
		assertEquals(BLACK, p[205]);
		box.select(false);
		assertEquals(0, paint(box)[799]);
		box.setImage(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB));
		assertEquals(BLACK, paint(box)[799]);
	}

	@Test
	public void text()
	{
		Font font = new Font(Font.SERIF, Font.BOLD, 14);
		Box box = new Box("Hi", font);
		int[] hi = paint(box);
		assertEquals(font, g.getFont());
		assertTrue(Arrays.stream(hi).anyMatch(c -> c == BLACK));
		box.setText("Oh");
		assertFalse(Arrays.equals(hi, paint(box)));
		// With null text, all 800 (40*20) pixels are expected to stay transparent zero.
		assertArrayEquals(new int[800], paint(new Box(null, font)));
	}

	@Test
	public void selection()
	{
		Box box = new Box("a", null);
		box.select(true);
		assertArrayEquals(new Object[] { box }, box.getSelectedObjects());
		box.select(false);
		assertEquals(0, box.getSelectedObjects().length);
	}

	@Test
	public void press()
	{
		Box box = new Box("a", null);
		List<ItemEvent> events = new ArrayList<>();
		// There are two distinct listener objects, so one press is expected to record two events.
		ItemListener a = events::add, b = events::add;
		box.addItemListener(a);
		box.addItemListener(b);
		MouseEvent press = new MouseEvent(box, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false);
		box.dispatchEvent(press);
		assertEquals(2, events.size());
		ItemEvent e = events.get(0);
		assertEquals(ItemEvent.ITEM_STATE_CHANGED, e.getID());
		assertEquals(ItemEvent.SELECTED, e.getStateChange());
		assertEquals("a", e.getItem());
		assertSame(box, e.getItemSelectable());
		box.removeItemListener(a);
		box.dispatchEvent(press);
		box.removeItemListener(b);
		box.dispatchEvent(press);
		// The first press adds two events, the press after removing a adds one, and the press
		// after removing b adds none: 2+1+0=3.
		assertEquals(3, events.size());
	}
}
