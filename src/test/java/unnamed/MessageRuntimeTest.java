/*
 * Tests the message runtime: a repeated-enum message built from its builder, the factory that
 * gives message metadata, the field-type switch table, and writing a message into a slice of a
 * byte array. Plain JUnit is enough because no Android classes are used.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MessageRuntimeTest {

    @Test
    public void builderGivesEachValueAtItsIndex() {
        RepeatedEnumMessage.Builder builder = RepeatedEnumMessage.newBuilder().setName("levels")
                .addValues(ProtoValue.VALUE_ONE).addValues(ProtoValue.VALUE_TWO).addValues(ProtoValue.VALUE_UNSPECIFIED);
        RepeatedEnumMessage message = builder.build();
        assertEquals(3, message.getValuesCount());
        assertEquals(ProtoValue.VALUE_TWO, message.getValue(1));
        assertEquals(ProtoValue.VALUE_UNSPECIFIED, message.getValue(2));
        assertEquals("levels", message.name);

        // A value added after build() must not show up in the message already built, so build() is
        // expected to snapshot the values.
        builder.addValues(ProtoValue.VALUE_ONE);
        assertEquals(3, message.getValuesCount());
        assertEquals(4, builder.build().getValuesCount());
        assertEquals(0, RepeatedEnumMessage.getDefaultInstance().getValuesCount());
        assertEquals("", RepeatedEnumMessage.getDefaultInstance().name);
        // The text form shows the enum values as numbers: VALUE_ONE as 1, VALUE_TWO as 2,
        // VALUE_UNSPECIFIED as 0.
        assertTrue(message.toString().contains("values: [1, 2, 0]"));
    }

    @Test
    public void messageInfoFactoryKnowsMessageTypes() {
        MessageInfoFactory factory = MessageInfoFactory.getInstance();
        assertTrue(factory.isMessageType(RepeatedEnumMessage.class));
        assertFalse(factory.isMessageType(String.class));
        MessageInfo info = factory.getMessageInfo(RepeatedEnumMessage.class);
        assertSame(RepeatedEnumMessage.getDefaultInstance(), info.defaultInstance);
        // Slot 3 of the metadata objects holds the enum verifier, which accepts 2 and rejects 9.
        assertTrue(((ProtoValue.Verifier) info.objects[3]).isInRange(2));
        assertFalse(((ProtoValue.Verifier) info.objects[3]).isInRange(9));
        try {
            factory.getMessageInfo(String.class);
        } catch (IllegalArgumentException expected) {
            // Returning from the catch is the pass path. Falling past the try means String was
            // wrongly accepted.
            return;
        }
        throw new AssertionError("String was not refused");
    }

    @Test
    public void everyFieldTypeHasItsSlot() {
        FieldType[] types = FieldType.values();
        assertEquals(18, types.length);
        for (FieldType type : types) {
            // Each field type's entry in the switch table must be its ordinal plus one, so no type
            // is left without a case.
            assertEquals(type.ordinal() + 1, WireTypeSwitchMap.FIELD_TYPE_CASES[type.ordinal()]);
        }
    }

    static class Bytes extends BaseMessage {
        @Override
        public void writeTo(CodedOutput out) throws CodedWriter.OutOfSpaceException {
            out.writeRawBytes(new byte[]{7, 8});
        }
    }

    @Test
    public void writeToArrayFillsOnlyItsPart() {
        byte[] data = new byte[5];
        // Offset 2 and length 2 fit the two written bytes exactly, and the bytes around that slice
        // stay 0.
        BaseMessage.writeToArray(new Bytes(), data, 2, 2);
        assertArrayEquals(new byte[]{0, 0, 7, 8, 0}, data);
        try {
            // A length of 3 for 2 written bytes leaves space unused and must throw
            // IllegalStateException. Only then is the out-of-space case tried, where 1 byte at
            // offset 4 is too small, and its cause must be OutOfSpaceException.
            BaseMessage.writeToArray(new Bytes(), data, 0, 3);
        } catch (IllegalStateException expected) {
            try {
                BaseMessage.writeToArray(new Bytes(), data, 4, 1);
            } catch (RuntimeException outOfSpace) {
                assertTrue(outOfSpace.getCause() instanceof CodedWriter.OutOfSpaceException);
                return;
            }
        }
        throw new AssertionError("a wrong length was not refused");
    }
}
