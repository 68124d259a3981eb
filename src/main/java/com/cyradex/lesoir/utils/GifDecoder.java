package com.cyradex.lesoir.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Decodes a whole GIF up front into fully composed frames with their delays.
 */
public class GifDecoder {
    private final List<Bitmap> frames = new ArrayList<>();
    private final List<Integer> delays = new ArrayList<>();
    /**
     * 0 repeats forever. Stays 1 when the file has no NETSCAPE2.0 block.
     */
    private int loopCount = 1;
    private byte[] data;
    private int pos;

    /**
     * Reads and closes the stream. A damaged file keeps the frames decoded before the damage.
     */
    public void read(InputStream is) {
        try (InputStream in = is) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; )
                bytes.write(buffer, 0, n);
            data = bytes.toByteArray();
            decode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        data = null;
    }

    public int getFrameCount() {
        return frames.size();
    }

    public int getLoopCount() {
        return loopCount;
    }

    public Bitmap getFrame(int i) {
        return frames.get(i);
    }

    public int getDelay(int i) {
        return delays.get(i);
    }

    private void decode() {
        if (data[0] != 'G' || data[1] != 'I' || data[2] != 'F')
            return;
        pos = 6;
        int width = u16(), height = u16(), flags = u8();
        pos += 2; // background colour index and aspect ratio
        int[] global = (flags & 0x80) != 0 ? colorTable(flags) : null;
        int[] canvas = new int[width * height], saved = null;
        int delay = 100, transparent = -1, dispose = 0;
        int lastDispose = 0, lx = 0, ly = 0, lw = 0, lh = 0;

        for (int block = u8(); block != 0x3B; block = u8()) {
            if (block == 0x21) {
                int label = u8();
                byte[] ext = subBlocks();
                if (label == 0xF9) {
                    dispose = (ext[0] >> 2) & 7;
                    transparent = (ext[0] & 1) != 0 ? ext[3] & 0xff : -1;
                    // Browsers show delays under 20 ms as 100 ms.
                    int d = ((ext[1] & 0xff) | (ext[2] & 0xff) << 8) * 10;
                    delay = d < 20 ? 100 : d;
                } else if (label == 0xFF && ext.length >= 14 && new String(ext, 0, 11).equals("NETSCAPE2.0") && ext[11] == 1) {
                    loopCount = (ext[12] & 0xff) | (ext[13] & 0xff) << 8;
                }
            } else if (block == 0x2C) {
                int x = u16(), y = u16(), w = u16(), h = u16(), f = u8();
                int[] colors = (f & 0x80) != 0 ? colorTable(f) : global;
                int minCodeSize = u8();
                byte[] pixels = lzw(minCodeSize, subBlocks(), w * h);

                // Undo the previous frame as its disposal method asks.
                if (lastDispose == 2) {
                    for (int r = ly; r < Math.min(ly + lh, height); r++)
                        for (int c = lx; c < Math.min(lx + lw, width); c++)
                            canvas[r * width + c] = 0;
                } else if (lastDispose == 3 && saved != null) {
                    canvas = saved;
                }
                saved = dispose == 3 ? canvas.clone() : null;

                int[] rows = rowOrder(h, (f & 0x40) != 0);
                for (int r = 0; r < h; r++) {
                    int cy = y + rows[r];
                    for (int c = 0; c < w && cy < height && x + c < width; c++) {
                        int index = pixels[r * w + c] & 0xff;
                        if (index != transparent)
                            canvas[cy * width + x + c] = colors[index];
                    }
                }
                frames.add(Bitmap.createBitmap(canvas, width, height, Bitmap.Config.ARGB_8888));
                delays.add(delay);

                lastDispose = dispose;
                lx = x;
                ly = y;
                lw = w;
                lh = h;
                delay = 100;
                transparent = -1;
                dispose = 0;
            } else {
                return;
            }
        }
    }

    /**
     * Variable-width LZW as GIF uses it: codes packed from the low bit, clear and end codes after
     * the roots, at most 12 bits.
     */
    private static byte[] lzw(int minCodeSize, byte[] in, int count) {
        byte[] out = new byte[count];
        int clear = 1 << minCodeSize;
        int[] prefix = new int[4096], first = new int[4096], length = new int[4096];
        byte[] suffix = new byte[4096];
        for (int i = 0; i < clear; i++) {
            suffix[i] = (byte) i;
            first[i] = i;
            length[i] = 1;
        }
        int size = minCodeSize + 1, next = clear + 2, prev = -1, n = 0, bits = 0, acc = 0, p = 0;

        while (n < count) {
            while (bits < size && p < in.length) {
                acc |= (in[p++] & 0xff) << bits;
                bits += 8;
            }
            if (bits < size)
                break;
            int code = acc & ((1 << size) - 1);
            acc >>>= size;
            bits -= size;

            if (code == clear) {
                size = minCodeSize + 1;
                next = clear + 2;
                prev = -1;
                continue;
            }
            if (code == clear + 1)
                break;
            if (prev != -1 && next < 4096) {
                // The new entry is the previous string plus the first byte of this one, which is
                // the previous string's own first byte when this code is the entry being made.
                prefix[next] = prev;
                first[next] = first[prev];
                suffix[next] = (byte) first[code < next ? code : prev];
                length[next] = length[prev] + 1;
                if (++next == 1 << size && size < 12)
                    size++;
            }
            if (code >= next)
                break;

            // Strings are stored back to front, so they are written from their last byte.
            for (int i = length[code] - 1, c = code; i >= 0; i--, c = prefix[c])
                if (n + i < count)
                    out[n + i] = suffix[c];
            n += length[code];
            prev = code;
        }
        return out;
    }

    /**
     * Canvas row of each stored row: interlaced images store rows 0,8,16.. then 4,12.. then
     * 2,6.. then 1,3..
     */
    private static int[] rowOrder(int h, boolean interlaced) {
        int[] rows = new int[h];
        int[][] passes = interlaced ? new int[][]{{0, 8}, {4, 8}, {2, 4}, {1, 2}} : new int[][]{{0, 1}};
        int k = 0;
        for (int[] pass : passes)
            for (int y = pass[0]; y < h; y += pass[1])
                rows[k++] = y;
        return rows;
    }

    private int[] colorTable(int flags) {
        int[] table = new int[2 << (flags & 7)];
        for (int i = 0; i < table.length; i++)
            table[i] = 0xFF000000 | u8() << 16 | u8() << 8 | u8();
        return table;
    }

    private byte[] subBlocks() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int n = u8(); n != 0; pos += n, n = u8())
            out.write(data, pos, n);
        return out.toByteArray();
    }

    private int u8() {
        return data[pos++] & 0xff;
    }

    private int u16() {
        return u8() | u8() << 8;
    }
}
