/*
 * Creates the app's working directories on external storage and writes snapshot bitmaps as files.
 * createTempDirectory builds a temp folder inside the app's external files directory and marks it
 * with an empty .nomedia file. createPublicDirectory builds a folder under the shared Pictures
 * directory, and saveSnapShot encodes a bitmap into whatever file it is given. The only stored
 * state is the Context used to find the app's files directory.
 */
package solratix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils
{
    private Context context;

    public FileUtils(Context context)
    {
        this.context = context;
    }

    public File createTempDirectory()
    {
        String path = context.getExternalFilesDir(null).getAbsolutePath() + File.separator + "temp";
        File file_temp = new File(path);
        // The .nomedia marker is written only when the folder is first created; if the folder
        // already exists, a deleted marker is not restored.
        if (!file_temp.exists())
        {
            // mkdir makes only the last level, so the external files directory must already exist;
            // if it fails, createFile cannot open the marker and only logs the error.
            file_temp.mkdir();
            File file_nomedia = new File(file_temp, ".nomedia");
            createFile(file_nomedia);
            System.out.println(file_temp.getPath());
        }
        return file_temp;
    }

    public File createPublicDirectory()
    {
        String path = File.separator + "Pictures/Map & Draw/";
        File file_public = new File(Environment.getExternalStorageDirectory().getPath(), path);
        // mkdirs also creates any missing parents, such as Pictures, in one call.
        if (!file_public.isDirectory())
        {
            file_public.mkdirs();
            System.out.println(file_public.getAbsolutePath());
        }
        return file_public;
    }

    /**
     * Writes the bitmap as JPEG at quality 100; returns false when encoding fails or on any I/O
     * failure, when the stream may be left open.
     */
    public boolean saveSnapShot(File snapShot_file, Bitmap snapShot)
    {
        try
        {
            FileOutputStream fos = new FileOutputStream(snapShot_file);
            boolean written = snapShot.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            return written;
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
            return false;
        }
        catch (IOException e)
        {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isExternalStorageWriteable()
    {
        String state = Environment.getExternalStorageState();
        // Only a fully mounted state counts, so read-only mounting returns false.
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    private void createFile(File file)
    {
        try
        {
            // Opening the stream creates an empty file, or truncates an existing one to zero
            // bytes.
            FileOutputStream fos = new FileOutputStream(file);
            fos.flush();
            fos.close();
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
}
