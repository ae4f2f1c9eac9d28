/*
 * Part of the stand-in wallet server: stands in for the bank-card OCR service by running Debian's
 * tesseract on the uploaded image and keeping the longest run of 16-19 digits.
 */
package walletserver;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Ocr {

    private static final long TIMEOUT_S = 30;
    private static final Pattern DIGITS = Pattern.compile("\\d{16,19}");

    /** The card number read from the image, or null when none is found or tesseract fails. */
    static String cardNumber(byte[] image) {
        File in = null, out = null, err = null;
        try {
            in = File.createTempFile("card", ".img");
            out = File.createTempFile("card", ".txt");
            err = File.createTempFile("card", ".err");
            Files.write(in.toPath(), image);
            Process p = new ProcessBuilder("tesseract", in.getPath(), "stdout", "--psm", "6",
                    "-c", "tessedit_char_whitelist=0123456789")
                    .redirectOutput(out).redirectError(err).start();
            if (!p.waitFor(TIMEOUT_S, TimeUnit.SECONDS)) {
                p.destroyForcibly();
                return null;
            }
            if (p.exitValue() != 0) {
                return null;
            }
            return longestRun(new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        } finally {
            for (File f : new File[]{in, out, err}) {
                if (f != null) {
                    f.delete();
                }
            }
        }
    }

    /** Card numbers are printed in groups, so each line is also read with its spaces removed. */
    static String longestRun(String text) {
        String best = null;
        for (String line : text.split("\n")) {
            for (String candidate : new String[]{line, line.replaceAll("\\s+", "")}) {
                Matcher m = DIGITS.matcher(candidate);
                while (m.find()) {
                    // a longer run of digits is not a card number: skip runs glued to more digits
                    boolean alone = (m.start() == 0 || !Character.isDigit(candidate.charAt(m.start() - 1)))
                            && (m.end() == candidate.length() || !Character.isDigit(candidate.charAt(m.end())));
                    if (alone && (best == null || m.group().length() > best.length())) {
                        best = m.group();
                    }
                }
            }
        }
        return best;
    }
}
