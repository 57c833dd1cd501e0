package unnamed;

import android.content.res.AssetManager;

/**
 * Factory for loading a font from a file
 *
 */
public interface FontLoader2 {

	/**
	 * Loads the font from file
	 *
	 * @param assetManager
	 *     the asset manager used to access the file
	 * @param filename
	 *     the name of the font file to load
	 * @return font object
	 */
	Requestable loadFont(AssetManager assetManager, String filename);

}
