package com.ly.tool.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * Reads the whole stream as UTF-8 text and closes it; on an error what was read so far is
     * returned.
     */
    public static StringBuffer getStringBuffer(InputStream inputStream) {
        StringBuffer buffer = new StringBuffer();
        // try-with-resources closes the reader, and with it the stream, on success and on error.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            // Reads raw chunks, not lines, so line breaks are kept as they were.
            char[] chars = new char[4096];
            int len;
            while ((len = reader.read(chars)) != -1) {
                buffer.append(chars, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }
}
