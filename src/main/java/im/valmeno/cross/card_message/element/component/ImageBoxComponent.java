/*
 * Card element that carries one image attribute; getName always reports the fixed element name
 * "imagebox", and the image can be read and replaced.
 */
package im.valmeno.cross.card_message.element.component;

import im.valmeno.cross.card_message.element.attribute.ImgAttribute;

/**
 * 图片盒子
 */
public class ImageBoxComponent implements Component {

    private final String name = "imagebox";
    private ImgAttribute img;

    @Override
    public String getName() {
        return name;
    }

    public ImgAttribute getImg() {
        return img;
    }

    public void setImg(ImgAttribute img) {
        this.img = img;
    }
}
