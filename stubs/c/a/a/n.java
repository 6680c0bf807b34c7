// The app's shrunk copy of fastjson's TypeReference: hands on to the served com.alibaba:fastjson.
package c.a.a;

import com.alibaba.fastjson.TypeReference;

public class n<T> extends TypeReference<T> {
}
