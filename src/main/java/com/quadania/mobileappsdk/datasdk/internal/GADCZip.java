/*
 * Packs a single file, or a directory tree, into a zip archive with ZipOutputStream. A file target
 * becomes one entry named after the file. For a directory target, each child is walked recursively
 * and entry names are relative to that directory, so its own name does not appear in them.
 * Subdirectories with no children are kept as "name/" entries, and a failed zip(File) deletes its
 * partial archive and returns null.
 */
package com.quadania.mobileappsdk.datasdk.internal;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 提供zip操作
 */
public class GADCZip {


    /**
     * Close a <var>closeable</var> and ignore any exceptions. Does not do anything if <var>closeable</var> is null.
     *
     * @param closeable
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception re) {
            //Ignore
        }
    }

    public static void copyStream(InputStream is, OutputStream os) throws IOException {
        // Uses an 8192-byte buffer by default.
        copyStream(is, os, 8192);
    }

    //Binary data
    public static void copyStream(InputStream is, OutputStream os, int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        // Copies until read returns -1. Neither stream is closed or flushed here; that is left to
        // the caller.
        for (int bytesRead = is.read(buffer); bytesRead != -1; bytesRead = is.read(buffer)) {
            os.write(buffer, 0, bytesRead);
        }
    }

    /**
     * @param target 源文件或目录
     * @return the zip, or null when zipping failed
     */
    public static File zip(File target) {
        // A file or a directory zips to a sibling "name.zip", never into the folder being zipped.
        File zipFile = new File(target.getParent(), target.getName() + ".zip");
        try {
            zip(target, zipFile);
        } catch (Exception e) {
            e.printStackTrace();
            // The partial archive is removed, so a null return never leaves a broken zip behind.
            zipFile.delete();
            return null;
        }
        return zipFile;
    }


    /**
     * 压缩文件或目录
     *
     * @param srcDirPath 待压缩文件或文件夹
     * @param zipPath    压缩后的文件
     * @throws IOException 压缩失败时抛出
     */
    public static void zip(File srcDirPath, File zipPath) throws IOException {
        // Any existing file at zipPath is overwritten.
        FileOutputStream fos = new FileOutputStream(zipPath);
        ZipOutputStream zos = new ZipOutputStream(fos);
        try {

            if (srcDirPath.isFile()) {
                zipFiles(srcDirPath.getParent() + "/", srcDirPath.getName(), zos);
            } else {
                // Each child gets the directory's absolute path as prefix, so zipping "logs" that
                // holds a.txt and sub/b.txt gives the entries "a.txt" and "sub/b.txt". A directory
                // with no children gives an archive with no entries.
                String[] subFiles = srcDirPath.list();

                if (subFiles != null && subFiles.length > 0) {
                    for (int i = 0; i < subFiles.length; i++) {
                        zipFiles(srcDirPath.getAbsolutePath() + "/", subFiles[i], zos);
                    }
                }
            }

            // Writes the zip central directory. Without it the archive cannot be read.
            zos.finish();
        } finally {
            zos.close();
            fos.close();
        }
    }


    /**
     * 递归压缩文件夹
     *
     * @param parentFileName 压缩源文件/文件夹全路径的父目录
     * @param srcFileName    源文件/文件夹相对于父目录的名字
     * @param zos            zip输出流
     * @throws IOException
     */
    private static void zipFiles(String parentFileName, String srcFileName, ZipOutputStream zos) throws IOException {
        if (zos != null) {
            // The full path is built by string concatenation; parentFileName already ends in "/".
            File srcFile = new File(parentFileName + srcFileName);

            if (srcFile.isFile()) {

                ZipEntry zipEntry = new ZipEntry(srcFileName);
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(srcFile);
                    zos.putNextEntry(zipEntry);
                    copyStream(fis, zos);
                    zos.closeEntry();
                } finally {
                    closeQuietly(fis);
                }


            } else {
                // Recursion keeps the same parent prefix and extends the relative name, for
                // example "sub" then "sub/b.txt".
                String fileList[] = srcFile.list();
                if (fileList != null && fileList.length > 0) {//如果源文件夹下面还有文件/文件夹
                    //遍历所有的文件/文件夹
                    for (int i = 0; i < fileList.length; i++) {
                        zipFiles(parentFileName, srcFileName + "/" + fileList[i], zos);
                    }
                } else {// 如果源文件夹下没有文件
                    // A trailing "/" marks a directory entry in zip. A path that is neither a
                    // regular file nor listable also reaches this branch and becomes such an
                    // entry.
                    ZipEntry zipEntry = new ZipEntry(srcFileName + "/");
                    zos.putNextEntry(zipEntry);
                    zos.closeEntry();
                }
            }
        }
    }
}
