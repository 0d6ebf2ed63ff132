package game.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class game_tool {
	// The folder that holds each app's data: DATA_FOLDER + package + "/files/"
	public static final String DATA_FOLDER = "/data/data/";

	// Copies each file of the app's assets folder data/ into dir.
	public static void installGame(Context context, File dir) throws IOException {
		AssetManager assets = context.getAssets();
		byte[] buffer = new byte[8192];
		for (String name : assets.list("data")) {
			try (InputStream in = assets.open("data/" + name);
					OutputStream out = new FileOutputStream(new File(dir, name))) {
				int read;
				while ((read = in.read(buffer)) != -1) {
					out.write(buffer, 0, read);
				}
			}
		}
	}
}
