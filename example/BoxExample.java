/*
 * Shows three Box components in a one-row window: two hold text in different fonts, and one holds
 * an image with a filled oval drawn into it. One item listener is shared by all three boxes, so
 * selecting any box deselects the others. Closing the window ends the process.
 */
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

public class BoxExample
{
	public static void main(String[] args)
	{
		BufferedImage image = new BufferedImage(90, 60, BufferedImage.TYPE_INT_RGB);
		image.getGraphics().fillOval(15, 5, 60, 50);
		Box[] boxes = {
			new Box("Serif", new Font(Font.SERIF, Font.PLAIN, 24)),
			new Box("Mono", new Font(Font.MONOSPACED, Font.BOLD, 24)),
			new Box(image)
		};
		ItemListener listener = e -> {
			for (Box box : boxes)
				box.select(box == e.getItemSelectable());
			System.out.println(e.getItem());
		};
		Frame frame = new Frame("Box");
		frame.setLayout(new GridLayout(1, 3));
		for (Box box : boxes) {
			box.addItemListener(listener);
			frame.add(box);
		}
		frame.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				System.exit(0);
			}
		});
		frame.setSize(300, 100);
		frame.setVisible(true);
	}
}
