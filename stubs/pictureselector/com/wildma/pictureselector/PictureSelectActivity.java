// Stand-in for the PictureSelector library (com.wildma.pictureselector): the picker screen. It
// asks the system for an image, copies it into the cache and returns a PictureBean under
// "picture_result".
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PictureSelectActivity extends Activity {

    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // This goes straight to the system picker. The library's screen first offers camera or
            // album in a dialog and can crop; neither happens here.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK) return;
        setResult(RESULT_CANCELED);
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            File dir = FileUtils.cacheDir(this);
            File file = new File(dir, "picture_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) throw new IOException("cannot open " + data.getData());
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
                setResult(RESULT_OK, new Intent().putExtra("picture_result", new PictureBean(file.getPath())));
            } catch (IOException e) {
                Log.w("PictureSelector", "cannot copy the picked picture", e);
                file.delete();
            }
        }
        finish();
    }
}
