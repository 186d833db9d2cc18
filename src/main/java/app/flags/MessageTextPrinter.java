/*
 * Renders a message as indented text by reflection. appendMessage scans the message class's
 * declared methods, pairs get, set and has methods by name, and calls appendField with a
 * snake_case key for each field it chooses to print. appendField splits lists and maps into one
 * entry per element and quotes strings and n1_2 values through CommonUtils2.escapeBytes. It
 * recurses into nested u1_2 messages and map entries with the indent raised by two. Unknown fields
 * in the message's zzc are appended last, keyed by field number.
 */
package app.flags;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Generates human-friendly String representations of Protobuf messages.
 */
public final class MessageTextPrinter {
  /**
   * Serializes a field to text format and appends it to a predefined String builder.
   *
   * <p>key is a valid field key (i.e., name or number).
   *
   * <p>If the field value is a list or a map, this method is applied to each of its elements.
   */
  public static final void appendField(
      StringBuilder sb, int indent, String key, Object value) {
    // A list prints one line per element under the same key: key tags with ["a", "b"] yields tags:
    // "a" and tags: "b". An empty list prints nothing.
    if (value instanceof List) {
      for (Object element : (List) value) {
        appendField(sb, indent, key, element);
      }
      return;
    }

    if (value instanceof Map) {
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        appendField(sb, indent, key, entry);
      }
      return;
    }

    // Each printed value starts on a new line indented by indent spaces, so output for a message
    // begins with a newline.
    sb.append('\n');
    for (int i = 0; i < indent; i++) {
      sb.append(' ');
    }
    sb.append(key);
    if (value instanceof String) {
      sb.append(": \"");
      String valueString = (String) value;
      com.google.android.gms.internal.measurement.n1_2 empty = com.google.android.gms.internal.measurement.n1_2.b;

      // Strings are encoded with EncodingSupport.CHARSET and wrapped as an m1_2, so they get the
      // same escaping as n1_2 values.
      sb.append(CommonUtils2.escapeBytes(new com.google.android.gms.internal.measurement.m1_2(valueString
          .getBytes(EncodingSupport.CHARSET)
          )));

      sb.append('"');
    } else if (value instanceof com.google.android.gms.internal.measurement.n1_2) {
      sb.append(": \"");
      sb.append(CommonUtils2.escapeBytes((com.google.android.gms.internal.measurement.n1_2) value));
      sb.append('"');
    } else if (value instanceof com.google.android.gms.internal.measurement.u1_2) {
      // The nested block's fields print two spaces deeper, and the closing brace returns to the
      // original indent.
      sb.append(" {");
      appendMessage((com.google.android.gms.internal.measurement.u1_2) value, sb, indent + 2);
      sb.append("\n");
      for (int i = 0; i < indent; i++) {
        sb.append(' ');
      }
      sb.append("}");
    } else if (value instanceof Map.Entry) {
      sb.append(" {");
      Map.Entry entry = (Map.Entry) value;
      appendField(sb, indent + 2, "key", entry.getKey());
      appendField(sb, indent + 2, "value", entry.getValue());
      sb.append("\n");
      for (int i = 0; i < indent; i++) {
        sb.append(' ');
      }
      sb.append("}");
    } else {
      // Other values print through String.valueOf after a colon, so null prints as null.
      sb.append(": ").append(value);
    }
  }

  /**
   * Adds an underscore before each uppercase letter and lowercases it, so fooBarId becomes
   * foo_bar_id. A leading capital gives a leading underscore: FooBar becomes _foo_bar.
   */
  public static final String toSnakeCase(String camelString) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < camelString.length(); i++) {
      char ch = camelString.charAt(i);
      if (Character.isUpperCase(ch)) {
        sb.append("_");
      }
      sb.append(Character.toLowerCase(ch));
    }
    return sb.toString();
  }

  public static void appendMessage(ConfigSource message, StringBuilder sb, int indent) {
    // setters holds every declared method by name, and getters holds only the no-argument ones; a
    // later overload with the same name overwrites an earlier one. getterNames is a TreeSet, so
    // fields print in alphabetical order of their get methods.
    Map<String, Method> getters = new HashMap<String, Method>();
    Map<String, Method> setters = new HashMap<String, Method>();
    Set<String> getterNames = new TreeSet<String>();

    for (Method method : message.getClass().getDeclaredMethods()) {
      setters.put(method.getName(), method);
      if (method.getParameterTypes().length != 0) {
        continue;
      }
      getters.put(method.getName(), method);
      if (method.getName().startsWith("get")) {
        getterNames.add(method.getName());
      }
    }

    // Iterate through getters.
    for (String getterName : getterNames) {
      String name;
      if (getterName.startsWith("get")) {
        name = getterName.substring(3);
      } else {
        name = getterName;
      }

      // Special-case repeated fields.
      if (name.endsWith("List")
          && !name.endsWith("OrBuilderList") && !name.equals("List")) {
        String fieldName =
            String.valueOf(name.substring(0, 1).toLowerCase()) + name.substring(1, name.length() - 4);
        Method getter = getters.get(getterName);
        if (getter != null && getter.getReturnType().equals(List.class)) {
          appendField(
              sb,
              indent,
              toSnakeCase(fieldName),
              com.google.android.gms.internal.measurement.u1_2.l(getter, message));
          continue;
        }
      }

      // Special-case map fields.
      if (name.endsWith("Map") && !name.equals("Map")) {
        String fieldName =
            String.valueOf(name.substring(0, 1).toLowerCase())
                + name.substring(1, name.length() - 3);
        Method getter = getters.get(getterName);
        if (getter != null
            && getter.getReturnType().equals(Map.class)
            && !getter.isAnnotationPresent(Deprecated.class)
            && Modifier.isPublic(getter.getModifiers())) {
          appendField(
              sb,
              indent,
              toSnakeCase(fieldName),
              com.google.android.gms.internal.measurement.u1_2.l(getter, message));
          continue;
        }
      }

      // Attempt to retrieve the setter. Skip if there isn't one.
      Method setter = setters.get("set" + name);
      if (setter == null) {
        continue;
      }
      // NameBytes is dropped when getName exists, so only the string form is printed.
      if (name.endsWith("Bytes")
          && getters.containsKey("get" + name.substring(0, name.length() - 5))) {
        // If we've encountered a ByteString option which has another option that
        // provides the message as a formatted string, skip this one.
        continue;
      }
      String fieldName =
          String.valueOf(name.substring(0, 1).toLowerCase()) + name.substring(1);

      Method getter = getters.get("get" + name);
      Method hasser = getters.get("has" + name);
      if (getter == null) {
        continue;
      }
      Object value =
          com.google.android.gms.internal.measurement.u1_2.l(getter, message);
      // Without hasXxx, default values are skipped: false, int 0, float or double whose raw bits
      // are zero (so -0.0 still prints), empty string, n1_2.b, a value identical to its own
      // getConfig result, or an enum's first constant. Long and other types print even when zero.
      if (hasser == null) {
        // No has-method: if the value is the default, don't print.
        if (value instanceof Boolean) {
          if (!((Boolean) value)) {
            continue;
          }
        } else if (value instanceof Integer) {
          if (((Integer) value).intValue() == 0) {
            continue;
          }
        } else if (value instanceof Float) {
          if (Float.floatToRawIntBits(((Float) value).floatValue()) == 0) {
            continue;
          }
        } else if (value instanceof Double) {
          if (Double.doubleToRawLongBits(((Double) value).doubleValue()) == 0) {
            continue;
          }
        } else if (value instanceof String) {
          if (value.equals("")) {
            continue;
          }
        } else if (value instanceof com.google.android.gms.internal.measurement.n1_2) {
          if (value.equals(com.google.android.gms.internal.measurement.n1_2.b)) {
            continue;
          }
        } else {
          if (value instanceof ConfigSource) {
            if (value == ((ConfigSource) value).getConfig()) {
              continue;
            }
          } else if (value instanceof Enum && ((Enum)value).ordinal() == 0) {
            // Enum first value is default.
            continue;
          }
        }
      } else {
        // If the has-method reports the field as unset, don't print.
        boolean has = (Boolean) com.google.android.gms.internal.measurement.u1_2.l(hasser, message);
        if (!has) {
          continue;
        }
      }

      appendField(sb, indent, toSnakeCase(fieldName), value);
    }

    // Extendable messages always fail here.
    if (message instanceof ExtendableMessage) {
      ExtendableMessage extendable = (ExtendableMessage) message;
      throw null;
    }

    // Append unknown fields, keyed by field number.
    com.google.android.gms.internal.measurement.b2_2 unknownFields =
        ((com.google.android.gms.internal.measurement.u1_2) message).zzc;
    if (unknownFields != null) {
      for (int i = 0; i < unknownFields.a; i++) {
        appendField(sb, indent, String.valueOf(unknownFields.b[i] >>> 3), unknownFields.c[i]);
      }
    }
  }
}
