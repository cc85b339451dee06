/*
 * Tests FilePlugin's load, loadBytes and save nodes against real files in a temporary folder. Each
 * test checks one success case and then one failure case by reading slots of the returned output
 * array.
 */
package org.nortatra.plugin.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FilePluginTest {

    /**
     * A fresh directory per test, deleted afterward, keeps files apart between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each call creates a distinct file, fills it, and returns its path.
     */
    private String write(String content) throws Exception {
        Path path = folder.newFile().toPath();
        Files.writeString(path, content);
        return path.toString();
    }

    @Test
    public void fileLoad() throws Exception {
        Object[] out = FilePlugin.load(write("one\ntwo\n"));
        assertArrayEquals(new Object[] {true, "one\ntwo\n", false, "Success"}, out);

        out = FilePlugin.load(new File(folder.getRoot(), "missing").getPath());
        assertEquals(true, out[2]);
        assertTrue((String) out[3], ((String) out[3]).startsWith("File not found: "));
    }

    @Test
    public void fileLoadBytes() throws Exception {
        // "ab" is two bytes, so the count slot reads 2.
        Object[] out = FilePlugin.loadBytes(write("ab"));
        assertEquals(true, out[0]);
        assertArrayEquals(new Byte[] {'a', 'b'}, (Byte[]) out[1]);
        assertEquals(2, out[2]);

        // Passing a directory makes reading fail with an IOException rather than a not-found
        // message.
        out = FilePlugin.loadBytes(folder.getRoot().getPath());
        assertEquals(true, out[3]);
        assertTrue((String) out[4], ((String) out[4]).startsWith("IOException: "));
    }

    @Test
    public void fileSave() throws Exception {
        // Old content longer than "new" shows that save replaces the whole file rather than only
        // its start.
        String path = write("a longer old content");
        Object[] out = FilePlugin.save(path, "new");
        assertEquals(true, out[0]);
        assertEquals("new", Files.readString(Path.of(path)));

        // The parent directory "no" does not exist, so writing fails.
        out = FilePlugin.save(new File(folder.getRoot(), "no/such.txt").getPath(), "x");
        assertEquals(true, out[1]);
        assertTrue((String) out[2], ((String) out[2]).startsWith("IOException :"));
    }
}
