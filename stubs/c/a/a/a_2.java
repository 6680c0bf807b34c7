// The app's shrunk copy of fastjson's JSON: hands on to the served com.alibaba:fastjson.
package c.a.a;

import com.alibaba.fastjson.JSON;

public class a_2 {

    public static String toJSONString(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> T parseObject(String text, n<T> type) {
        return JSON.parseObject(text, type);
    }
}
