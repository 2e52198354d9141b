/*
 * Caches typefaces loaded from assets by path, so each font file is read once per process. A
 * failed load returns null and is not cached, so a later call tries again. The lock stops two
 * threads from loading the same font at once.
 */
package valrovex.eugene.testiq;

import android.content.Context;
import android.graphics.Typeface;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class Typefaces {

    private static final ConcurrentMap<String,Typeface> cache = new ConcurrentHashMap<>();

    public static Typeface get(Context context, String fontName ) {
          synchronized (cache) {
              if (!cache.containsKey(fontName)) {
                  try {
                      Typeface t = Typeface.createFromAsset(context.getAssets(), fontName);
                      cache.put(fontName,t);
                  }
                  catch (Exception e) {
                      return null;
                  }
              }
              return cache.get(fontName);
          }
        }
}
