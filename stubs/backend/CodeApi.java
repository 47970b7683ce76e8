// Backend stand-in: picture captcha and SMS codes (shared by register, forgotten password and phone change).
package backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

public class CodeApi {
    private static final Random random = new Random();
    private static long lastTime;
    // segments a..g of each digit, as in a seven-segment display
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    static void register(Map<String, BackendServer.Handler> routes) {
        // the server's time in seconds (the home page takes the clock offset from it); each call gets
        // a second of its own, so that the value also serves as a captcha id
        routes.put("/center-important-business/important-service/MemeberLoginController/getTime", req -> {
            lastTime = Math.max(System.currentTimeMillis() / 1000, lastTime + 1);
            String id = String.valueOf(lastTime);
            Store.captchas.put(id, String.format("%04d", random.nextInt(10000)));
            return Reply.ok(id);
        });
        // the captcha id comes as a bare query key: verification?<id>&mobile=...
        routes.put("/center-important-business/important-service/HcAuthenticationController/verification", req -> {
            for (String key : req.params.keySet()) {
                String code = Store.captchas.get(key);
                if (code != null) return new BackendServer.Image("image/png", draw(code));
            }
            return Reply.fail("50000", "验证码已失效");
        });
        routes.put("/center-important-business/centerimportant/SendMsg/sendMsg", req -> {
            String mobile = req.param("mobile");
            if (!mobile.matches("1\\d{10}")) return Reply.fail("40000", "手机号格式不正确");
            String captcha = Store.captchas.remove(req.param("authen_id"));
            if (captcha == null || !captcha.equals(req.param("code"))) return Reply.fail("50000", "图形验证码错误");
            String sms = String.format("%06d", random.nextInt(1000000));
            Store.smsCodes.put(mobile, sms);
            return Reply.ok("");   // the code goes to the phone alone; the step that uses it checks it
        });
    }

    /** Takes the SMS code sent to the mobile, if the given one matches it. */
    static boolean useSmsCode(String mobile, String code) {
        if (code.isEmpty() || !code.equals(Store.smsCodes.get(mobile))) return false;
        Store.smsCodes.remove(mobile);
        return true;
    }

    private static byte[] draw(String code) throws Exception {
        BufferedImage img = new BufferedImage(24 * code.length() + 8, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.DARK_GRAY);
        for (int i = 0; i < code.length(); i++) {
            int s = SEGMENTS[code.charAt(i) - '0'], x = 6 + 24 * i;
            if ((s & 1) != 0) g.fillRect(x, 4, 14, 3);
            if ((s & 2) != 0) g.fillRect(x + 14, 4, 3, 16);
            if ((s & 4) != 0) g.fillRect(x + 14, 20, 3, 16);
            if ((s & 8) != 0) g.fillRect(x, 33, 14, 3);
            if ((s & 16) != 0) g.fillRect(x - 3, 20, 3, 16);
            if ((s & 32) != 0) g.fillRect(x - 3, 4, 3, 16);
            if ((s & 64) != 0) g.fillRect(x, 19, 14, 3);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
