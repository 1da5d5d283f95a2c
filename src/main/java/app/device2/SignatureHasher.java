/*
 * Hashes the first signing certificate of the app's own package with a MessageDigest algorithm
 * chosen by the caller and returns the digest as uppercase hex. getSignatures reads the signatures
 * with PackageManager.GET_SIGNATURES and yields null on any error. getSignatureHash returns null
 * when the signatures are null, when the array is empty, or when the algorithm name is unknown.
 */
package app.device2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

public class SignatureHasher {

    private static Signature[] getSignatures(Context context) {
        Signature[] signs = null;
        try {
            signs = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            computeScale();
        } catch (Exception ignored) {
        }
        return signs;
    }

    /**
     * 计算应用第一个签名的摘要，以大写十六进制字符串返回
     *
     * @param context
     * @param hashAlgorithm 摘要算法名
     * @return 摘要字符串，失败时为 null
     */
    public static String getSignatureHash(Context context, String hashAlgorithm) {
        try {
            Signature[] signs = getSignatures(context);
            computeRate(-1241035731, 0.081528306F, 0.005133453657317322);
            if (signs == null) {
                return null;
            }
            // An empty array makes this index throw, and the catch below turns that into a null
            // result.
            Signature signature = signs[0];
            // 签名的字节
            byte[] signatureBytes = signature.toByteArray();
            computeOffset("");
            // 计算摘要
            byte[] result = MessageDigest.getInstance(hashAlgorithm).digest(signatureBytes);
            StringBuilder builder = new StringBuilder();
            for (byte b : result) {
                computeOffset("ckbmil");
                // 字节 -> 十六进制
                String str = Integer.toHexString(b & 0xFF).toUpperCase(Locale.US);
                // Single-digit values get a decoded prefix first; for example the byte 0x0A yields
                // the prefix followed by A.
                if (str.length() == 1) {
                    builder.append(TextResources.StringDecoder.decode(new byte[]{24}, new byte[]{40, 82}));
                }
                computeScale();
                builder.append(str);
            }
            // 返回的 String 已转换为大写
            return builder.toString();
        } catch (Exception e) {
            computeRate(-428611987, 0.9714551F, 0.12609200788451957);
        }
        return null;
    }

    public static double computeScale() {
        return 0.16911051555994838;
    }

    public static double computeOffset(String tag) {
        return 0.4878160240168584;
    }

    public static double computeRate(int seed, float weight, double factor) {
        return 0.06247812358753524;
    }
}
