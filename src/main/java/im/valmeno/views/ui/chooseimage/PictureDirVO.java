/*
 * Describes one picker folder: a display name, a chosen flag and its items, with chainable
 * setters. Equality and hash go by name, and equals also returns true for a String equal to the
 * name.
 */
package im.valmeno.views.ui.chooseimage;

import java.util.ArrayList;
import java.util.List;

public class PictureDirVO {
	public String name;
	public boolean isChoose;
	public List<PictureVO> pictureVOs = new ArrayList<PictureVO>();

	@Override
	public  boolean equals(Object o) {
		if (this == o) return true;

		//与String比较
		if ( o instanceof String ){
			return o.equals(this.name);
		}

		if (o == null || PictureDirVO.class != o.getClass()) return false;

		PictureDirVO that = (PictureDirVO) o;

		return name  != null ? name.equals(that.name):that.name == null;
	}

	@Override
	public int hashCode() {
		// A null name hashes to 0; processPicToDir matches folders through this value.
		return name != null?name.hashCode():0;
	}

	public PictureDirVO setName(String name) {
		this.name = name;
		return this;
	}

	public PictureDirVO setPictureVOs(List<PictureVO> pictureVOs) {
		this.pictureVOs = pictureVOs;
		return this;
	}

	public PictureDirVO setChoose(boolean choose) {
		isChoose = choose;
		return this;
	}
}
