/*
 * Holds an opaque RGB color as three 0–255 channel ints. It converts to and from packed ARGB ints
 * and rgb(...) strings, and parses SVG-style color text. Alpha is accepted by the four-argument
 * constructor and by parse but is never stored, so toArgb reports full opacity for every instance.
 * Stroke, Style and Text use parse, fromInt and toRgbString to move colors between attribute text
 * and numbers.
 */
package svg;

public class Color2 {

    /**
     * 白色
     */
    public static final Color2 WHITE = new Color2(255, 255, 255);

    /**
     * 红色像素，取值0~255
     */
    int red;

    /**
     * 绿色像素，取值0~255
     */
    int green;

    /**
     * 蓝色像素，取值0~255
     */
    int blue;

    public Color2(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /**
     * 透明度分量不会被保存
     */
    public Color2(int r, int g, int b, int a) {
         // The alpha argument is dropped here, so Color2(1, 2, 3, 0) and Color2(1, 2, 3) hold the
         // same channels.
         this(r, g, b);
    }

    /**
     * 将argb型的整型色彩值转换成Color2对象
     */
    public static Color2 fromInt(int argb) {
        return new Color2(argb);
    }

    /**
     * @param argb 将argb型的色彩值转换成Color2对象
     */
    public Color2(int argb) {
        // splitChannels ignores the top byte, so 0x80FF0000 gives red 255, green 0 and blue 0, and
        // the alpha 0x80 is lost.
        int[] channels = splitChannels(argb);
        this.red = channels[0];
        this.green = channels[1];
        this.blue = channels[2];
    }

    /**
     * @return 转换成argb型的色彩值
     */
    public int toArgb() {
        // Alpha is fixed at 0xff, so red 255, green 0, blue 0 packs to 0xFFFF0000. No masking is
        // applied, so channels must stay within 0–255 or they spill into their neighbours.
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }

    /**
     * @return 例如：rgb(255,255,255)
     */
    public String toRgbString() {
        return String.format("rgb(%d,%d,%d)", red, green, blue);
    }

    /**
     * 解析 rgb(r,g,b)、#rgb、#rrggbb、#rrggbbaa 或颜色名称；null 或未知名称为白色。
     */
    public static Color2 parse(String input) {
        // These start at 255, so null input, an unknown name or an unhandled hex length all yield
        // white.
        int r = 255;
        int g = 255;
        int b = 255;
        int a = 255;
        if (input != null) {
            if (input.startsWith("rgb")) {
                // Assumes an "rgb(" prefix and a closing ")": "rgb(10,20,30)" becomes "10,20,30".
                // A space after a comma makes parseInt throw NumberFormatException.
                String[] channelsColorValues = input.substring(4, input.length() - 1).split(",");
                r = Integer.parseInt(channelsColorValues[0]);
                g = Integer.parseInt(channelsColorValues[1]);
                b = Integer.parseInt(channelsColorValues[2]);
            } else if (input.startsWith("#")) {
                // parse hexadecimal color value.
                String strRed = "ff";
                String strGreen = "ff";
                String strBlue = "ff";
                String strAlpha = "ff";
                // The string length selects the hex form. Length 9 (#rrggbbaa) takes alpha and
                // then falls into case 7 for the colors. Any other length keeps the "ff" defaults.
                switch (input.length()) {
                    case 9:
                        strAlpha = input.substring(7, 9); // no break here, fall through switch.
                    case 7:
                        strRed = input.substring(1, 3);
                        strGreen = input.substring(3, 5);
                        strBlue = input.substring(5, 7);
                        break;
                    case 4:
                        // Each channel here is a single hex digit parsed as-is, so "#f00" gives
                        // red 15, green 0 and blue 0.
                        strRed = input.substring(1, 2);
                        strGreen = input.substring(2, 3);
                        strBlue = input.substring(3, 4);
                        break;
                }
                r = Integer.parseInt(strRed, 16);
                g = Integer.parseInt(strGreen, 16);
                b = Integer.parseInt(strBlue, 16);
                a = Integer.parseInt(strAlpha, 16);
            } else {
                // Only red, blue and green change the channels. "white" falls through to default,
                // and every other name also ends at 255.
                switch (input) {
                    case "red":
                        r = 255;
                        g = 0;
                        b = 0;
                        break;
                    case "blue":
                        r = 0;
                        g = 0;
                        b = 255;
                        break;
                    case "green":
                        r = 0;
                        g = 255;
                        b = 0;
                        break;
                    case "white":
                        r = 255;
                        g = 255;
                        b = 255;
                    default:
                        r = 255;
                        g = 255;
                        b = 255;

                }
            }
        }
        // The parsed alpha is passed on, but the four-argument constructor discards it.
        return new Color2(r, g, b, a);
    }

    /**
     * @return 将一个argb型的色彩值拆分成由red、green、blue这三个色彩分量组成的数组
     */
    public static int[] splitChannels(int argb) {
        // Each channel is masked before shifting, so alpha bits never reach red.
        int red = (argb & 0xff0000) >> 16;
        int green = (argb & 0x00ff00) >> 8;
        int blue = (argb & 0x0000ff);
        return new int[]{red, green, blue};
    }

}
