/*
 * An image attribute that carries only its URL and is identified by the fixed name "img".
 */
package im.valmeno.cross.card_message.element.attribute;

/**
 * 图片
 */
public class ImgAttribute implements Attribute {

    private final String name = "img";
    private String imgUrl;

    @Override
    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
