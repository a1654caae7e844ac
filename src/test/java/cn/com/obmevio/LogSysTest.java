/*
 * Checks that LogSys writes lines that do not contain the logged text, and that it starts a new
 * file at the size limit. Lines are written until the first file reaches the 300 given to init.
 * After a 5 ms pause, one more line must make a second file.
 */
package cn.com.obmevio;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import cn.com.yx.AppTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class LogSysTest extends AppTestBase {

    @Test
    public void writesEncryptedLinesAndRotates() throws Exception {
        LogSys.init(app(), 300, 3, false, true, "logtest");
        LogSys.w("hello plain text");
        List<File> files = FileUtil.getListFiles(LogSys.getFolderFilePath());
        assertEquals(1, files.size());
        String line = Files.readAllLines(files.get(0).toPath()).get(0);
        assertFalse(line.isEmpty() || line.contains("hello"));

        for (int i = 0; files.get(0).length() < 300; i++) {
            LogSys.w("line " + i);
        }
        Thread.sleep(5);
        LogSys.w("after limit");
        assertEquals(2, FileUtil.getListFiles(LogSys.getFolderFilePath()).size());
    }
}
