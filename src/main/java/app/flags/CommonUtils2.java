/*
 * Gathers unrelated static helpers: Material corner and edge treatments, shadow elevation syncing,
 * point and rectangle geometry, animator scheduling, typed Bundle access, AES decryption of Base64
 * text, C-style byte escaping, Firebase multi-factor conversion and small numeric routines. The
 * methods share no static state, and none calls another except maxCornerDistance, which uses
 * distance. Writes go to the given arguments only: the ShadowDrawable state, the animator list,
 * the AnimatorSet and the Bundle.
 */
package app.flags;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.google.android.gms.internal.firebase_auth_api.zzwu;
import com.google.firebase.auth.MultiFactorInfo;
import com.google.firebase.auth.PhoneMultiFactorInfo;

import config.PackageResolver;
import com.google.android.material.elevation.ElevationOverlayProvider;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import shape.ShadowDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CommonUtils2 {
    /**
     * Type 1 gives a cut corner; 0 and every other value fall back to a rounded corner.
     */
    public static CornerTreatment createCornerTreatment(int type) {
        if (type != 0) {
            if (type == 1) {
                return new CutCornerTreatment();
            }
        }
        return new RoundedCornerTreatment();
    }
    public static EdgeTreatment createDefaultEdgeTreatment() {
        return new EdgeTreatment();
    }
    // Base64-decodes the input and decrypts it with AES/CBC; returns null on empty input or failure.
    public static String decrypt(String data) {
        try {
            // A null argument throws here inside the try and is caught, so it also ends with null
            // instead of an exception.
            if (data.isEmpty()) return null;
            byte[] okEncrypted = Base64.decode(data, Base64.DEFAULT);
            byte[] okKey = "AES_KEY_16_BYTES".getBytes();
            SecretKeySpec secretKeySpec = new SecretKeySpec(okKey, "AES_KEY_16_BYTES");
            byte[] iv = "daf0eadcaf1d89bd".getBytes();
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            // With PKCS5 padding, doFinal throws on input that is not a whole number of 16-byte
            // blocks or has bad padding, which lands in the catch below.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            byte[] okDecrypted = cipher.doFinal(okEncrypted);
            // The bytes are decoded with the platform default charset.
            return new String(okDecrypted);
        } catch (Exception e) {
            // Failures are only logged, so the caller sees the same null as for empty input.
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Math.hypot avoids overflow in the squared terms, and the order of subtraction does not
     * affect the result; for (0,0) and (3,4) it gives 5.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        return (float)Math.hypot(dx, dy);
    }
    /**
     * Gives the same length as distance but squares in float before the square root, so it lacks
     * hypot's overflow protection for very large differences.
     */
    public static float euclideanDistance(float x1, float y1, float x2, float y2) {
        float _x1 = x1 - x2;
        float _y1 = y1 - y2;
        return (float) Math.sqrt(_y1 * _y1 + _x1 * _x1);
    }
    /**
     * Differences and squares are int arithmetic, so each difference must stay within ±46340 and
     * the sum of squares within int range before the widening to float for the square root.
     */
    public static float intDistance(int x1, int y1, int x2, int y2) {
        int _x1 = x1 - x2;
        int _y1 = y1 - y2;
        return (float) Math.sqrt(_y1 * _y1 + _x1 * _x1);
    }
    /**
     * Returns the largest distance from (x, y) to any of the four rectangle corners. Strict
     * comparisons send ties to a later corner, which holds the same value. Example: rect 0,0,10,10
     * and point (2,3) give 3.61, 8.54, 10.63 and 7.28, so 10.63 (right-bottom) is returned.
     */
    public static float maxCornerDistance(float left, float top, float right, float bottom, float x, float y) {
        float leftTop = distance(x, y, left, top);
        float rightTop = distance(x, y, right, top);
        float rightBottom = distance(x, y, right, bottom);
        float leftBottom = distance(x, y, left, bottom);
        boolean isLeftTopLarge = leftTop > rightTop && leftTop > rightBottom && leftTop > leftBottom;
        if(!isLeftTopLarge) {
            boolean isRightTopLarge = rightTop > rightBottom && rightTop > leftBottom;
            if(!isRightTopLarge) {
                boolean isRightBottomLarge = rightBottom > leftBottom;
                if(!isRightBottomLarge) return leftBottom;
                return rightBottom;
            }
            return rightTop;
        }
        return leftTop;
    }
    public static float[] centerPoint(RectF value) {
        float x = value.centerX();
        float y = value.centerY();
        return new float[]{x, y};
    }
    /**
     * Returns eight floats as x,y pairs in the order left-top, right-top, right-bottom,
     * left-bottom.
     */
    public static float[] rectToPoints(RectF value) {
        float left = value.left;
        float top = value.top;
        float right = value.right;
        float bottom = value.bottom;
        return new float[]{left, top, right, top, right, bottom, left, bottom};
    }
    /**
     * Adds a placeholder ValueAnimator whose duration is the latest end time, start delay plus
     * duration, among the given animators, so the set lasts at least that long. Example: (100
     * delay, 200 duration) and (0, 250) give 300. The list is changed in place by inserting at
     * index 0, so it must be mutable.
     */
    public static void playAllTogether(AnimatorSet set, List<Animator> animators) {
        int size = animators.size();
        long start = 0;
        for(int i = 0; i < size; ++i) {
            Animator animator = animators.get(i);
            start = Math.max(start, animator.getStartDelay() + animator.getDuration());
        }
        Animator animator = ValueAnimator.ofInt(new int[]{0, 0});
        animator.setDuration(start);
        animators.add(0, animator);
        set.playTogether(animators);
    }
    /**
     * Does nothing unless the background is a ShadowDrawable, and calls updateShadow only when the
     * value actually changes.
     */
    public static void setCompatElevation(View view, float elevation) {
        Drawable drawable = view.getBackground();
        if(!(drawable instanceof ShadowDrawable)) return;
        ShadowDrawable shadowDrawable = (ShadowDrawable)drawable;
        ShadowDrawable.ShadowState state = shadowDrawable.state;
        if(state.compatElevation != elevation) {
            state.compatElevation = elevation;
            shadowDrawable.updateShadow();
        }
    }
    /**
     * Acts only when the drawable has an overlay provider with theme elevation overlay enabled. It
     * then copies the parent absolute elevation from Material's ViewUtils into the state and
     * refreshes on change.
     */
    public static void syncElevation(View view, ShadowDrawable drawable) {
        ElevationOverlayProvider config = drawable.state.elevationOverlayProvider;
        boolean isAnimating = config != null && config.isThemeElevationOverlayEnabled();
        if(!isAnimating) return;
        float elevation = com.google.android.material.internal.ViewUtils.getParentAbsoluteElevation(view);
        ShadowDrawable.ShadowState state = drawable.state;
        if(state.elevation != elevation) {
            state.elevation = elevation;
            drawable.updateShadow();
        }
    }
    /**
     * An empty array gives 0, and int overflow wraps silently.
     */
    public static int sum(int[] value) {
        int total = 0;
        for(int i : value) {
            total = total + i;
        }
        return total;
    }
    // Bounding box of (x, y) pairs, each coordinate rounded to one decimal place.
    public static RectF boundsOf(float[] value) {
        // Starts inverted at plus and minus infinity so that the first point sets every edge.
        RectF result = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        // Starting at 1 and stepping by 2 reads value[index-1] as x and value[index] as y. A
        // trailing unpaired element is ignored.
        for(int index = 1; index < value.length; index += 2) {
            // Rounding via times ten: 1.26 becomes round(12.6) = 13, then 1.3.
            float x = Math.round(value[index - 1] * 10f) / 10f;
            float y = Math.round(value[index] * 10f) / 10f;
            float edge = result.left;
            if(x < edge) {
                edge = x;
            }
            result.left = edge;

            edge = result.top;
            if(y < edge) {
                edge = y;
            }
            result.top = edge;

            edge = result.right;
            if(x > edge) {
                edge = x;
            }
            result.right = edge;

            edge = result.bottom;
            if(y > edge) {
                edge = y;
            }
            result.bottom = edge;
        }
        // sort swaps inverted edges. With fewer than two elements the untouched box becomes left
        // and top minus infinity, right and bottom plus infinity.
        result.sort();
        return result;
    }
    /**
     * Maps each of the eight primitive classes and void to its wrapper, for example int.class to
     * Integer.class. Every other class, wrappers included, is returned unchanged.
     */
    public static <T> Class<T> boxedClass(Class<T> value) {
        Class<T> boxed = value;
        if(boxed != int.class) {
            if(boxed != float.class) {
                if(boxed != byte.class) {
                    if(boxed != double.class) {
                        if(boxed != long.class) {
                            if(boxed != char.class) {
                                if(boxed != boolean.class) {
                                    if(boxed != short.class) {
                                        if(boxed == void.class) {
                                            boxed = (Class<T>) Void.class;
                                        }
                                    } else {
                                        boxed = (Class<T>) Short.class;
                                    }
                                } else {
                                    boxed = (Class<T>) Boolean.class;
                                }
                            } else {
                                boxed = (Class<T>) Character.class;
                            }
                        } else {
                            boxed = (Class<T>) Long.class;
                        }
                    } else {
                        boxed = (Class<T>) Double.class;
                    }
                } else {
                    boxed = (Class<T>) Byte.class;
                }
            } else {
                boxed = (Class<T>) Float.class;
            }
        } else {
            boxed = (Class<T>) Integer.class;
        }
        return boxed;
    }
    /**
     * A missing key or stored null gives defaultValue. A present value must be an instance of type
     * or a subtype; otherwise an IllegalStateException names the key, the expected type and the
     * actual type. Example: a stored Integer requested as Long throws.
     */
    public static Object getTypedBundleValue(Bundle bundle, String key, Class<?> type, Object defaultValue) {
        Object value = bundle.get(key);
        if(value == null) return defaultValue;
        if(type.isAssignableFrom(value.getClass())) return value;
        throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", key, type.getCanonicalName(), value.getClass().getCanonicalName()));
    }
    // Escapes the bytes C-style; non-printable bytes become three-digit octal escapes.
    public static String escapeBytes(com.google.android.gms.internal.measurement.n1_2 value) {
        StringBuilder builder = new StringBuilder(value.g());
        for(int index = 0; index < value.g(); ++index) {
            byte current = value.b(index);
            // Named escapes cover BEL, BS, TAB, LF, VT, FF, CR, double quote, single quote and
            // backslash.
            switch (current) {
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                case 34:
                    builder.append("\\\"");
                    break;
                case 39:
                    builder.append("\\'");
                    break;
                case 92:
                    builder.append("\\\\");
                    break;
                default:
                    // Java bytes are signed, so values 128 to 255 arrive negative and take the
                    // octal branch along with control bytes and 127.
                    if(current >= 32 && current <= 126) {
                        builder.append((char) current);
                    } else {
                        builder.append('\\');
                        // Each digit masks the sign-extended int, and the top digit uses 3 because
                        // only two bits remain. 48 is '0'. Example: byte -1 gives 3, 7, 7, so
                        // \377, and byte 0 gives \000.
                        builder.append((char) (((current >>> 6) & 3) + 48));
                        builder.append((char) (((current >>> 3) & 7) + 48));
                        builder.append((char) ((current & 7) + 48));
                    }
            }
        }
        return builder.toString();
    }
    /**
     * Scans parallel arrays up to the shorter length and returns defaultValue at the first index
     * whose key equals value; null matches null. Example: "b" with keys {"a","b"} and defaults
     * {"x","y"} gives "y". No match gives null.
     */
    public static String lookupValue(String value, String[] key, String[] defaultValue) {
        int num = Math.min(key.length, defaultValue.length);
        for(int index = 0; index < num; ++index) {
            String key2 = key[index];
            boolean areEquals = value == null && key2 == null;
            if(areEquals || (value != null && value.equals(key2))) {
                return defaultValue[index];
            }
        }
        return null;
    }
    /**
     * Null or empty input gives a new empty list, never null. Each entry that is null or has an
     * empty field a is dropped; the rest become PhoneMultiFactorInfo in input order.
     */
    public static List<MultiFactorInfo> toMultiFactorInfos(List<zzwu> value) {
        if(value == null || value.isEmpty()) return new ArrayList<>();
        List<MultiFactorInfo> infos = new ArrayList<>();
        for(zzwu info : value) {
            MultiFactorInfo candidate = null;
            boolean invalid = info == null || TextUtils.isEmpty(info.a);
            if(!invalid) {
                String displayName = info.b;
                String uid = info.c;
                long enrollmentTimestamp = info.d;
                String phoneNumber = info.a;
                // Cannot fail here, because the test above already excluded an empty a.
                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(phoneNumber);
                candidate = new PhoneMultiFactorInfo(displayName, uid, enrollmentTimestamp, phoneNumber);
            }
            if(candidate != null) {
                infos.add(candidate);
            }
        }
        return infos;
    }
    /**
     * Double and Long keep their type under the key "value". Anything else, Integer and Boolean
     * included, is stored as toString(), and a null value throws NullPointerException.
     */
    public static void putValue(Bundle bundle, Object value) {
        if(value instanceof Double) {
            bundle.putDouble("value", ((Double) value));
        } else if(value instanceof Long) {
            bundle.putLong("value", ((Long) value));
        } else {
            bundle.putString("value", value.toString());
        }
    }
    public static String readGoogleAppId(Context context, String value, String defaultValue) {
        Objects.requireNonNull(context, "null reference");
        Resources resources = context.getResources();
        // Looks up the string resource google_app_id in the package named by defaultValue. When
        // that is null or empty, it uses the package from
        // PackageResolver.resolvePackageName(context).
        int resourceId = resources.getIdentifier("google_app_id", "string", TextUtils.isEmpty(defaultValue) ? PackageResolver.resolvePackageName(context) : defaultValue);
        // getIdentifier returns 0 when no such resource exists, which gives null here.
        if(resourceId == 0) return null;
        try {
            return resources.getString(resourceId);
        } catch (Resources.NotFoundException notFoundException) {}
        return null;
    }
    // Folds the upper 32 bits into the lower ones.
    public static int hashLong(long x) {
        int h = (int) x;
        // This equals Long.hashCode. Example: 0x0000000100000002 gives 2 ^ 1 = 3.
        return h ^ (int)(x >>> 32);
    }
    /**
     * Progress 0 gives startValue exactly and 1 gives endValue exactly; values outside [0,1]
     * extrapolate. Example: lerp(10, 20, 0.25) = 7.5 + 5 = 12.5.
     */
    public static float lerp(float startValue, float endValue, float progress) {
        return startValue * (1f - progress) + endValue * progress;
    }
    /**
     * The cast truncates toward zero, so adding ±0.5 rounds halves away from zero: 2.5 to 3, -2.5
     * to -3, -1.4 through -1.9 to -1.
     */
    public static int roundHalfUp(float x) {
        float delta = 0.5f;
        if(x < 0f) {
            delta = -0.5f;
        }
        return (int)(x + delta);
    }
    /**
     * The same reference, including both null, is equal. A null first argument against a non-null
     * second is not. Otherwise savedValue.equals decides.
     */
    public static boolean equalsNullSafe(Object savedValue, Object value) {
        if(savedValue == value) return true;
        if(savedValue == null) return false;
        return savedValue.equals(value);
    }
}
