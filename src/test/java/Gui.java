import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Test helper: starts the window as main does, in the working folder that Surefire gives the tests,
 * finds windows and widgets, and clicks them on the event thread.
 */
final class Gui {

    private Gui() {
    }

    static void write(String name, List<String> lines) throws Exception {
        Files.write(Path.of(name), lines);
    }

    static List<String> read(String name) throws Exception {
        return Files.readAllLines(Path.of(name));
    }

    /** Writes the four .dat files, then starts the window as main does for mode 1. */
    static JLinkTool start(List<String> consoles, List<String> nodes, List<String> links, List<String> unlinked)
            throws Exception {
        List<String> records = new ArrayList<>();
        for (String c : consoles)
            records.addAll(Arrays.asList(c.split("\\|")));
        write("console.dat", records);
        write("mxnode.dat", nodes);
        write("scmcwc.dat", links);
        write("unscmcwc.dat", unlinked);
        JLinkTool tool = new JLinkTool();
        tool.JLinkTool(1, "");
        tool.setVisible(true);
        return tool;
    }

    /** Names from..to-1 with a prefix, e.g. names("n", 0, 2) gives n000, n001. */
    static List<String> names(String prefix, int from, int to) {
        List<String> l = new ArrayList<>();
        for (int i = from; i < to; i++)
            l.add(String.format("%s%03d", prefix, i));
        return l;
    }

    /** A private field of the program's frame or dialog. */
    @SuppressWarnings("unchecked")
    static <T> T get(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }

    static void onEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    /** Clicks and waits until the click and all it started have run. */
    static void click(AbstractButton b) throws Exception {
        onEdt(b::doClick);
        onEdt(() -> { });
        onEdt(() -> { });
    }

    /** Answers the program's showing question ("yes" or "no") with its own button. */
    static void answer(String which) throws Exception {
        JDialog d = window(JDialog.class, w -> !all(w, JOptionPane.class).isEmpty());
        click(button(d, UIManager.getString("OptionPane." + which + "ButtonText")));
    }

    /** Clicks without waiting, for a button that opens a modal dialog. */
    static void clickLater(AbstractButton b) {
        SwingUtilities.invokeLater(b::doClick);
    }

    /** The mouse click that the program's list and tab listeners wait for. */
    static void mouseClick(Component c) throws Exception {
        onEdt(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false)));
    }

    /** Chooses a tab and gives it the click that the program's tab listener waits for. */
    static void clickTab(JTabbedPane tabs, int index) throws Exception {
        onEdt(() -> tabs.setSelectedIndex(index));
        mouseClick(tabs);
    }

    /** The trimmed items of a list. */
    static List<String> items(JList list) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < list.getModel().getSize(); i++)
            l.add(((String) list.getModel().getElementAt(i)).trim());
        return l;
    }

    /** Waits up to ten seconds for a showing window of the type that matches. */
    static <T extends Window> T window(Class<T> type, Predicate<T> match) throws Exception {
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows())
                if (type.isInstance(w) && w.isShowing() && match.test(type.cast(w)))
                    return type.cast(w);
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getSimpleName() + " showing");
    }

    static <T extends Window> T window(Class<T> type) throws Exception {
        return window(type, w -> true);
    }

    /** The components of a type below a container, in order. */
    static <T> List<T> all(Container c, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component k : c.getComponents()) {
            if (type.isInstance(k))
                found.add(type.cast(k));
            if (k instanceof Container)
                found.addAll(all((Container) k, type));
        }
        return found;
    }

    static AbstractButton button(Container c, String text) {
        for (AbstractButton b : all(c, AbstractButton.class))
            if (text.equals(b.getText().trim()))
                return b;
        throw new AssertionError("no button " + text);
    }

    /** The trimmed texts of the labels that are showing. */
    static List<String> labels(Container c) {
        List<String> texts = new ArrayList<>();
        for (JLabel l : all(c, JLabel.class))
            if (l.isShowing())
                texts.add(l.getText().trim());
        return texts;
    }

    static boolean shows(Container c, String part) {
        return labels(c).stream().anyMatch(t -> t.contains(part));
    }

    static void closeAll() throws Exception {
        onEdt(() -> {
            for (Window w : Window.getWindows())
                w.dispose();
        });
    }
}
