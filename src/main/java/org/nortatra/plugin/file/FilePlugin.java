/*
 * Exposes three stateless file operations as graph nodes: reading a file as text, reading it as
 * boxed bytes with its length, and writing a string to a file. Each method returns an Object array
 * whose slots follow the order of its @Out annotations. Setting an exec slot to true selects the
 * Success or Error branch, and the message slot carries either "Success" or the exception text.
 */
package org.nortatra.plugin.file;

import com.lionsoft.nortatra.standard.PluginUtils;
import com.lionsoft.nortatra.standard.annotation.In;
import com.lionsoft.nortatra.standard.annotation.Node;
import com.lionsoft.nortatra.standard.annotation.Out;
import com.lionsoft.nortatra.standard.annotation.Plugin;

import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Paths;

@Plugin(
        importList = {
                "java.io.FileNotFoundException",
                "java.io.FileReader",
                "java.nio.file.Files",
                "java.nio.file.Paths",
                "java.nio.file.NoSuchFileException",
                "java.io.IOException",
                "java.io.FileWriter",
        }
)
public class FilePlugin {

    // Slot layout matches the annotation order: 0 is the Success flag, 1 the content, 2 the Error
    // flag and 3 the message.
    @Node(name = "File Load")
    @Out.List(value = {
            @Out(exec = true, label = "Success"),
            @Out(type = "String", label = "Content", variable = "content" ),
            @Out(exec = true, label = "Error"),
            @Out(type = "String", label = "Message", variable = "msg" )
    })
    public static Object[] load(
            @In(label = "Filepath", single_line = true) String filepath
    ) {
        Object[] out = PluginUtils.initOutput(4);
        // The message is preset so the success path reports "Success" without setting it again.
        out[3] = "Success";
        try {
            // The bytes are decoded with the platform default charset.
            out[1] = new String(Files.readAllBytes(Paths.get(filepath)));
            out[0] = true;
        } catch (NoSuchFileException e) {
            out[2] = true;
            out[3] = "File not found: " + e.getMessage();
        } catch (IOException e) {
            out[2] = true;
            out[3] = "IOException: " + e.getMessage();
        }
        return out;
    }

    // Slots are 0 Success, 1 bytes, 2 length, 3 Error and 4 message.
    @Node(name = "File Load Bytes")
    @Out.List(value = {
            @Out(exec = true, label = "Success"),
            @Out(type = "Byte", label = "Bytes", variable = "bytes" , array = 1),
            @Out(type = "Integer", label = "Length", variable = "length" ),
            @Out(exec = true, label = "Error"),
            @Out(type = "String", label = "Message", variable = "msg" )
    })
    public static Object[] loadBytes(
            @In(label = "Filepath", single_line = true) String filepath
    ) {
        Object[] out = PluginUtils.initOutput(5);
        out[4] = "Success";
        try {
            byte[] bytes = Files.readAllBytes(Paths.get(filepath));
            int length = bytes.length;
            // The output is declared as a Byte array, so each primitive is boxed; an empty file
            // gives a zero-length array and a length of 0.
            Byte[] boxed = new Byte[length];
            int i = 0;
            for(byte b : bytes){
                boxed[i++] = b;
            }

            out[1] = boxed;
            out[2] = length;
            out[0] = true;
        } catch (NoSuchFileException e) {
            out[3] = true;
            out[4] = "File not found: " + e.getMessage();
        } catch (IOException e) {
            out[3] = true;
            out[4] = "IOException: " + e.getMessage();
        }
        return out;
    }


    // Slots are 0 Success, 1 Error and 2 message.
    @Node(name = "File Save")
    @Out.List(value = {
            @Out(exec = true, label = "Success"),
            @Out(exec = true, label = "Error"),
            @Out(type = "String", label = "Message", variable = "msg" )
    })
    public static Object[] save(
            @In(label = "Filepath", single_line = true) String filepath,
            @In(label = "Content", single_line = true) String content
    ) {
        Object[] out = PluginUtils.initOutput(3);
        out[2] = "Success";
        // FileWriter creates the file or replaces its existing contents, and try-with-resources
        // closes it even when write fails.
        try (FileWriter file = new FileWriter(filepath)) {
            file.write(content);
            file.flush();
            file.close();
            out[0] = true;
        } catch (IOException e) {
            out[1] = true;
            out[2] = "IOException :" + e.getMessage();
        }
        return out;
    }


}
