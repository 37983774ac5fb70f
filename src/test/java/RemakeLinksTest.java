/*
 * Runs the compiled JLinkTool as a separate java process, with the test's temporary folder as its
 * working directory, so mode 0 reads and rewrites the .dat files there. run builds the class path
 * from where JLinkTool was loaded and merges stderr into stdout. It returns the exit code together
 * with all the output.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Jobs 1 and 2: the program run as its users run it, `java JLinkTool ...` in a folder of .dat files.
 */
class RemakeLinksTest {

    @TempDir
    Path dir;

    private void write(String name, String... lines) throws Exception {
        Files.write(dir.resolve(name), List.of(lines));
    }

    private List<String> read(String name) throws Exception {
        return Files.readAllLines(dir.resolve(name));
    }

    record Result(int code, String out) {}

    private Result run(String... args) throws Exception {
        // The code source location of JLinkTool is the classes folder passed as -cp.
        String classes = new File(JLinkTool.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        List<String> cmd = new java.util.ArrayList<>(List.of(
                System.getProperty("java.home") + "/bin/java", "-cp", classes, "JLinkTool"));
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true).start();
        // All output is read before waitFor, so the child cannot stall on a full pipe.
        String out = new String(p.getInputStream().readAllBytes());
        return new Result(p.waitFor(), out);
    }

    @Test
    void modeZeroRemakesTheLinkFiles() throws Exception {
        // Type: Telnet is a second line of console web, not a console of its own.
        write("console.dat", "Name: web", "Type: Telnet", "Name: db", "Name: mail", "Name: kept", "Name: free", "Name: www");
        write("mxnode.dat", "web", "db.lab", "app", "mail.x", "zeta", "www.a", "www.b", "www.c", "old");
        write("scmcwc.dat", "app:kept", "gone:free", "old:retired");
        write("unscmcwc.dat", "mail.x");

        // A second run on the files the first run wrote must give the same result.
        for (int run = 1; run <= 2; run++) {
            Result r = run("0");

            assertEquals(0, r.code(), r.out());
            // same name, host part, and the link kept from scmcwc.dat; the lines whose node or console is gone are dropped
            assertEquals(List.of("app:kept", "db.lab:db", "web:web"), read("scmcwc.dat"));
            // Only the first run sees gone:free, whose node is missing, and old:retired, whose
            // console is missing. Both names must be reported in its output.
            assertTrue(run == 2 || r.out().contains("gone") && r.out().contains("retired"), r.out());
            // mail.x stays unlinked although its host part names a free console; the nodes that share
            // the host part www all wait, once each, for a manual link
            assertEquals(List.of("mail.x", "old", "www.a", "www.b", "www.c", "zeta"), read("unscmcwc.dat"));
        }
    }

    @Test
    void modeZeroKeepsTheFirst1024ConsolesAndNodes() throws Exception {
        List<String> consoles = new java.util.ArrayList<>(), nodes = new java.util.ArrayList<>();
        for (int i = 1; i <= 1026; i++) {
            consoles.add(String.format("Name: c%04d", i));
            nodes.add(String.format("n%04d", i));
        }
        // The first two nodes name consoles c1024 and c1025. Only c1024 is among the first 1024
        // consoles kept, so c1025 cannot link.
        nodes.set(0, "c1024");
        nodes.set(1, "c1025");
        write("console.dat", consoles.toArray(String[]::new));
        write("mxnode.dat", nodes.toArray(String[]::new));
        write("scmcwc.dat");
        write("unscmcwc.dat");

        Result r = run("0");

        assertEquals(0, r.code(), r.out());
        assertEquals(List.of("c1024:c1024"), read("scmcwc.dat"));
        List<String> unlinked = read("unscmcwc.dat");
        assertEquals(List.of("c1025", "n1024"), List.of(unlinked.get(0), unlinked.get(unlinked.size() - 1)));
        // Of 1026 nodes, 1024 are kept and one links, leaving 1023 unlinked, from c1025 first to
        // n1024 last.
        assertEquals(1023, unlinked.size());
    }

    @Test
    void usageErrorsExitWithOne() throws Exception {
        // Three arguments and the unknown mode 4 both exit with code 1 and print the usage text,
        // including its mode 0 line.
        for (String[] args : new String[][] { { "1", "a", "b" }, { "4" } }) {
            Result r = run(args);
            assertEquals(1, r.code(), r.out());
            assertTrue(r.out().contains("Usage:") && r.out().contains("0: Remake scmcwc files"), r.out());
        }
    }
}
