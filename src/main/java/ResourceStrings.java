/*
 * Finds a string by its symbolic ID. The header text res_str.h gives the ID's index and
 * RES_STRING_COUNT. The language file is then read as a table of two-byte offsets followed by
 * UTF-16BE text. load returns an error message instead of throwing when the header is missing, the
 * ID is absent or reading fails. readAll buffers a whole stream.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ResourceStrings {
	public static String load(int LangID, String strRC_ID) {
		/* 创建一个对象以得到本类的数据 */
		ResourceStrings loader = new ResourceStrings();

		/* 读取头文件 */
		InputStream headerStream = loader.getClass().getResourceAsStream(
				"/res_str.h");

		/* 检查是否打开资源头文件 */
		if (null == headerStream) {
			System.out
					.println("请确保excel目录被加入到buildpath里，并且res_str.h存在");
			return "不能打开/res_str.h";
		}

		String headerFileStr = null;

		try {
			/* 缓存文件数据 */
			byte[] buff = readAll(headerStream);

			headerFileStr = new String(buff, "ascii");

			/* 找到此字符串ID的位置 */
			int index = headerFileStr.indexOf(strRC_ID);

			/* 检查ID对应的资源是否存在 */
			if (-1 == index) {
				System.out.println("在res_str.h中没有找出对应的ID:"
						+ strRC_ID);
				return "在res_str.h中没有找出对应的ID:" + strRC_ID;
			}

			/* 得到此字符串ID对应的编号 */
			int index1, index2, number, stringCount;
			String digits;
			index1 = index + strRC_ID.length();
			// Skips whatever non-digits follow the ID and reads the next run of digits, e.g. an ID
			// followed by " 7" gives number 7.
			while (headerFileStr.charAt(index1) < '0'
					|| headerFileStr.charAt(index1) > '9') {
				index1++;
			}
			index2 = index1;
			while ((headerFileStr.charAt(index2) >= '0')
					&& (headerFileStr.charAt(index2) <= '9')) {
				index2++;
			}

			digits = headerFileStr.substring(index1, index2);
			number = Integer.parseInt(digits);

			index = headerFileStr
					.indexOf("RES_STRING_COUNT");
			index += "RES_STRING_COUNT".length();

			while ((headerFileStr.charAt(index) < '0')
					|| (headerFileStr.charAt(index) > '9')) {
				index++;

			}

			index1 = index;

			index2 = index1;
			while ((headerFileStr.charAt(index2) >= '0')
					&& (headerFileStr.charAt(index2) <= '9')) {
				index2++;
			}
			digits = headerFileStr.substring(index1, index2);
			stringCount = Integer.parseInt(digits);

			/* 读取数据 */
			// Always reads language file 0; LangID is not used.
			String langFile = "/lang/res_lang0.rc";
			InputStream langStream = new ByteArrayInputStream(readAll(loader.getClass()
					.getResourceAsStream(langFile)));
			/* 获取偏移表每个元素的数据，即字符串项在数据表的开始偏移 */
			byte[] offsetbuff = new byte[stringCount * 2];
			langStream.read(offsetbuff);
			/* 跳到本字符串在数据表中的偏移 */
			langStream.skip(offsetbuff[number * 2] & 0xff
					| offsetbuff[number * 2 + 1] << 8 & 0xff00);

			/* 将本字符串的数据读入并缓存到buffer里 */
			byte[] buffer = new byte[8096];
			langStream.read(buffer);
			/* 得到字符串的结尾 */
			int i = 0;
			// Text ends at a zero 16-bit unit; "AB" stored as 00 41 00 42 00 00 stops with i = 2,
			// giving 4 bytes.
			while ((0 != buffer[i * 2]) || (0 != buffer[i * 2 + 1])) {
				i++;
			}
			return new String(buffer, 0, i * 2, "utf-16be");
		} catch (Exception e) {
			System.out.print("ERROR：读取字符串信息时出现异常。ID:"
					+ strRC_ID);
			e.printStackTrace();
			return "loadStrByID异常";
		}
	}

	// Reads the stream to its end and closes it: available() and a single read may both stop
	// short of the whole file.
	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] chunk = new byte[1024];
		int n;
		while ((n = in.read(chunk)) != -1) {
			out.write(chunk, 0, n);
		}
		in.close();
		return out.toByteArray();
	}

}
