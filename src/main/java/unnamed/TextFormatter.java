package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * A message as text: its type, then one "name: value" line for each of its own public fields.
 */
public class TextFormatter {

    public static String print(BaseMessage message) {
        StringBuilder text = new StringBuilder("# ").append(message.getClass().getSimpleName()).append('\n');
        for (Field field : message.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && field.getDeclaringClass() != BaseMessage.class) {
                try {
                    text.append(field.getName()).append(": ").append(field.get(message)).append('\n');
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return text.toString();
    }
}
