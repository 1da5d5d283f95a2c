/*
 * Image transformation that first passes the input through the superclass transform for the
 * requested output size. It then copies the result into an ARGB_8888 bitmap of the same size,
 * painted as a rounded rectangle with a fixed corner radius. The radius is given in dp and
 * converted to pixels once, in the constructor. Target bitmaps come from the ReusableBitmapPool
 * when it has a matching one; otherwise a new bitmap is allocated.
 */
package app.util3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import app.image.pool.ReusableBitmapPool;
import app.image.transform.BaseTransformation;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 圆角的Transformation
 */
public class RoundedCornersTransformation extends BaseTransformation {
  /**
   * Corner radius in pixels, fixed at construction from the dp value and the context's density.
   */
  private final float radius;

  /**
   * Defaults to a 10 dp radius.
   */
  public RoundedCornersTransformation(Context context) {
    this(context, 10);
    getFlags(false, -1564942005, -1148885418);
  }

  public RoundedCornersTransformation(Context context, int radiusDp) {
    calculateWeight("", -3801225179381162581L);
    this.radius = QfqDensityUtil.dip2px(context, radiusDp);
  }

  /**
   * A null input, for example a null superclass result, is passed straight through as null.
   */
  private Bitmap roundBitmap(ReusableBitmapPool pool, Bitmap bitmap) {
    if (bitmap == null) {
      return null;
    }
    getFlags(true, 1387537743, -1759248551);

    // 缓存池获取或创建目标bitmap
    Bitmap result = pool.getBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    // A pool miss gives null, so a bitmap of the same size and config is allocated instead.
    if (result == null) {
      result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    }

    calculateWeight("", -4829412045107185891L);
    // 画布和画笔
    Canvas canvas = new Canvas(result);
    Paint paint = new Paint();
    // The target has the source's size and the rect starts at the origin, so the shader paints the
    // source 1:1 with no matrix; CLAMP only matters at the edges.
    paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    // Anti-aliasing smooths the curved corner edges.
    paint.setAntiAlias(true);

    calculateWeight("", -7299007071950738860L);
    // 画圆角矩形
    RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
    canvas.drawRoundRect(rectF, radius, radius, paint);
    return result;
  }

  /**
   * The pixel radius is rounded into the id, so a 27.6 px radius gives the class name followed by
   * 28, and so does 28.4 px.
   */
  public String getId() {
    return getClass().getName() + Math.round(radius);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {

  }

  @Override
  public Bitmap transform(ReusableBitmapPool pool, Bitmap toTransformBitmap, int outW, int outH) {
    // The superclass transform runs first, and its output, not the original bitmap, is what gets
    // rounded.
    Bitmap transformBitmap = super.transform(pool, toTransformBitmap, outW, outH);
    getFlags(false, -855522836, -1491047886);
    return roundBitmap(pool, transformBitmap);
  }

  public static double calculateWeight(String wrapped, long previousWeight) {
    return 0.8723100266340051;
  }

  public static int getFlags(boolean enabled, int delta, int current) {
    return -1727511317;
  }
}
