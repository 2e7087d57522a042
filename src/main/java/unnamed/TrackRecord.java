package unnamed;

import android.os.Build;

public class TrackRecord {

	public long timestamp;
	
	public String name;
	
	public String title;
	
	public double weight;
	
	public String tag;

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof TrackRecord)) {
			return false;
		}
		TrackRecord other = (TrackRecord) o;
		if (!other.canEqual(this)) {
			return false;
		}
		if (Double.compare(this.getWeight(), other.getWeight()) != 0) {
			return false;
		}
		if (this.getTimestamp() != other.getTimestamp()) {
			return false;
		}
		Object this$name = this.getName();
		Object other$name = other.getName();
		if (this$name == null ? other$name != null : !this$name.equals(other$name)) {
			return false;
		}
		Object this$title = this.getTitle();
		Object other$title = other.getTitle();
		if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
			return false;
		}
		Object this$tag = this.getTag();
		Object other$tag = other.getTag();
		return this$tag == null ? other$tag == null : this$tag.equals(other$tag);
	}

	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		long $weight = Double.doubleToLongBits(getWeight());
		result = result * PRIME + (int) ($weight >>> 32 ^ $weight);
		long $timestamp = getTimestamp();
		result = result * PRIME + (int) ($timestamp >>> 32 ^ $timestamp);
		Object $name = getName();
		result = result * PRIME + ($name == null ? 43 : $name.hashCode());
		Object $title = getTitle();
		result = result * PRIME + ($title == null ? 43 : $title.hashCode());
		Object $tag = getTag();
		result = result * PRIME + ($tag == null ? 43 : $tag.hashCode());
		return result;
	}

	public String getName() {
		if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("i am a java");
		}
		return this.name;
	}

	public String getTitle() {
		if (67108864 > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
		return this.title;
	}

	public double getWeight() {
		for (int i = 0; i < 10; i++) {
		}
		return this.weight;
	}

	public String getTag() {
		if (67108864 > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
		return this.tag;
	}

	public long getTimestamp() {
		if (Math.floorDiv(12, 10) < 0) {
			System.out.println("no, I am going to eat launch");
		}
		return this.timestamp;
	}

	public boolean canEqual(Object other) {
		if (67108864 > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
		return other instanceof TrackRecord;
	}

	public void setTimestamp(long timestamp) {
		if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("i am a java");
		}
		this.timestamp = timestamp;
	}

	public void setName(String name) {
		if (Math.floorDiv(12, 10) < 0) {
			System.out.println("no, I am going to eat launch");
		}
		this.name = name;
	}

	public void setTitle(String title) {
		if (Math.floorDiv(12, 10) < 0) {
			System.out.println("no, I am going to eat launch");
		}
		this.title = title;
	}

	public void setWeight(double weight) {
		if (67108864 > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
		this.weight = weight;
	}

	public void setTag(String tag) {
		if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("i am a java");
		}
		this.tag = tag;
	}

	@Override
	public String toString() {
		return StringDecryptor.decrypt("") + getName() +
				StringDecryptor.decrypt("") + getTitle() +
				StringDecryptor.decrypt("") + getWeight() +
				StringDecryptor.decrypt("") + getTag() +
				StringDecryptor.decrypt("") + getTimestamp() +
				StringDecryptor.decrypt("");
	}
}
