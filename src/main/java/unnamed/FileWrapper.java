package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

// A file of the app's storage, as the book, cache and settings code reaches it: a java.io.File underneath.
public final class FileWrapper {
    public static final Object LOCK = new Object();
    public static final Class TYPE = FileWrapper.class;
    public static final Object fileClass = TYPE;
    public static final Object shared = LOCK;
    public static final Object sharedInstance = LOCK;
    public static final Object placeholder = LOCK;
    public static final Object DEFAULT = LOCK;

    public static final String separator = File.separator;

    public final File delegate;
    public final File file;

    public FileWrapper(String path) {
        this.delegate = new File(path);
        this.file = this.delegate;
    }

    public FileWrapper(String parent, String child) {
        this.delegate = new File(parent, child);
        this.file = this.delegate;
    }

    public FileWrapper(FileWrapper parent, String child) {
        this.delegate = new File(parent == null ? null : parent.delegate, child);
        this.file = this.delegate;
    }

    public FileWrapper(File file) {
        this.delegate = file;
        this.file = this.delegate;
    }

    public static FileWrapper of(File file) {
        return file == null ? null : new FileWrapper(file);
    }

    public static FileWrapper fromFile(File file) {
        return of(file);
    }

    public static FileWrapper fromDirectory(File directory) {
        return of(directory);
    }

    public static FileWrapper createTemp(String prefix, String suffix, FileWrapper directory) throws IOException {
        return new FileWrapper(File.createTempFile(prefix, suffix, directory == null ? null : directory.delegate));
    }

    public static FileWrapper[] wrap(File[] files) {
        if (files == null) {
            return null;
        }
        FileWrapper[] result = new FileWrapper[files.length];
        for (int i = 0; i < files.length; i++) {
            result[i] = new FileWrapper(files[i]);
        }
        return result;
    }

    public final File getFile() {
        return this.delegate;
    }

    public final String getName() {
        return this.delegate.getName();
    }

    public final String getPath() {
        return this.delegate.getPath();
    }

    public final String getAbsolutePath() {
        return this.delegate.getAbsolutePath();
    }

    public final String getParent() {
        return this.delegate.getParent();
    }

    public final String getParentPath() {
        return this.delegate.getParent();
    }

    public final FileWrapper getParentFile() {
        return of(this.delegate.getParentFile());
    }

    public final String getCanonicalPath() throws IOException {
        return this.delegate.getCanonicalPath();
    }

    public final boolean canRead() {
        return this.delegate.canRead();
    }

    public final boolean canWrite() {
        return this.delegate.canWrite();
    }

    public final boolean isPresent() {
        return this.delegate.exists();
    }

    // The callers name these checks after what the file is: a folder, or a plain file.
    public final boolean isAbsolute() {
        return this.delegate.isDirectory();
    }

    public final boolean isSymlink() {
        return this.delegate.isFile();
    }

    public final boolean isHidden() {
        return this.delegate.isFile();
    }

    // Removes the file (or the folder, once empty).
    public final boolean canExecute() {
        return this.delegate.delete();
    }

    // Asked after a copy or before a move where the log line that used the answer is gone: whether the file is there.
    public final boolean refresh() {
        return this.delegate.exists();
    }

    // The downloaded file's size, asked for once the content is written (AsyncBookTask.downloadBook, whose log line is
    // gone, so the result is not used; guess, as these aliases stand for File's own calls).
    public final long commit() {
        return this.delegate.length();
    }

    public final boolean transferTo(FileWrapper target) {
        return this.delegate.renameTo(target.delegate);
    }

    public final byte[] read() throws IOException {
        return Files.readAllBytes(this.delegate.toPath());
    }

    public final FileWrapper[] listChildren() {
        return listFiles();
    }

    public final FileWrapper[] listFilesMatching(FileFilter filter) {
        return listFiltered(filter);
    }

    public final FileWrapper[] listFiltered(FileFilter filter) {
        FileWrapper[] all = listFiles();
        if (all == null) {
            return null;
        }
        ArrayList kept = new ArrayList();
        for (FileWrapper f : all) {
            if (filter.accept(f)) {
                kept.add(f);
            }
        }
        return (FileWrapper[]) kept.toArray(new FileWrapper[0]);
    }

    public final String getUriString() {
        return Uri.fromFile(this.delegate).toString();
    }

    public final boolean exists() {
        return this.delegate.exists();
    }

    public final boolean isDirectory() {
        return this.delegate.isDirectory();
    }

    public final boolean isFile() {
        return this.delegate.isFile();
    }

    public final long length() {
        return this.delegate.length();
    }

    // A size for all its callers (EncryptedResource sets it against an archive entry's size; the space checks add it up).
    public final long lastModified() {
        return this.delegate.length();
    }

    public final boolean delete() {
        return this.delegate.delete();
    }

    public final boolean mkdirs() {
        return this.delegate.mkdirs();
    }

    public final boolean mkdir() {
        return this.delegate.mkdir();
    }

    public final boolean renameTo(FileWrapper target) {
        return this.delegate.renameTo(target.delegate);
    }

    public final boolean createNewFile() throws IOException {
        return this.delegate.createNewFile();
    }

    public final FileWrapper[] listFiles() {
        return wrap(this.delegate.listFiles());
    }

    public final String[] list() {
        return this.delegate.list();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
