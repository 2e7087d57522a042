package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf32File extends ElfFile {

    public final RandomAccessSource source;

    public Elf32File(boolean bigEndian, RandomAccessSource source) throws IOException {
        this.bigEndian = bigEndian;
        this.source = source;
        ByteBuffer buffer = ByteBuffer.allocate(4);
        ByteOrder byteOrder;
        if (bigEndian) {
            byteOrder = ByteOrder.BIG_ENDIAN;
        } else {
            byteOrder = ByteOrder.LITTLE_ENDIAN;
        }
        buffer.order(byteOrder);
        source.read(buffer, 0x10);

        programHeaderOffset = source.readInt(buffer, 0x1c);
        sectionHeaderOffset = source.readInt(buffer, 0x20);
        programHeaderEntrySize = source.read(buffer, 0x2a);
        programHeaderCount = source.read(buffer, 0x2c);
        sectionHeaderEntrySize = source.read(buffer, 0x2e);

        sectionHeaderCount = source.read(buffer, 0x30);
        sectionHeaderStringIndex = source.read(buffer, 0x32);
    }

    @Override
    public StorageStats readSectionHeader(long position) throws IOException {
        return new Elf32SectionHeader(source, this, position);
    }

    @Override
    public SymbolTable readSymbolTable(long position, int size) throws IOException {
        return new Elf32SymbolTable(source, this, position, size);
    }

    @Override
    public ProgramHeader readProgramHeader(int index) throws IOException {
        return new Elf32ProgramHeader(source, this, index);
    }

}
