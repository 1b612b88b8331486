// Stand-in for the app's HR backend (not available here): renders the stored records as PNG images and PDFs.
package com.telvebex.mobile.stub.server;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

/** Document bytes made from a record's text: PNG pages (the app decodes them with BitmapFactory) and PDFs. */
final class Docs {
    private Docs() {}

    static {
        System.setProperty("java.awt.headless", "true");
    }

    /** A white page with a title bar and one line of text per entry. */
    static byte[] page(String title, List<String> lines) {
        int width = 850;
        int lineHeight = 24;
        int height = Math.max(300, 110 + lineHeight * lines.size() + 40);
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.setColor(new Color(0x1F, 0x4E, 0x79));
        g.fillRect(0, 0, width, 70);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 24));
        g.drawString(title == null ? "" : title, 30, 45);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 16));
        int y = 110;
        for (String line : lines) {
            g.drawString(line == null ? "" : line, 30, y);
            y += lineHeight;
        }
        g.setColor(Color.GRAY);
        g.drawRect(0, 0, width - 1, height - 1);
        g.dispose();
        return png(img);
    }

    /** A round avatar with the person's initials, its colour taken from the name. */
    static byte[] avatar(String firstName, String lastName, int size) {
        size = Math.max(16, Math.min(size, 1024));
        String initials = (initial(firstName) + initial(lastName)).toUpperCase();
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        int hash = (String.valueOf(firstName) + lastName).hashCode();
        g.setColor(Color.getHSBColor((hash & 0xff) / 255f, 0.45f, 0.75f));
        g.fillOval(0, 0, size, size);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, size * 2 / 5));
        FontMetrics fm = g.getFontMetrics();
        g.drawString(initials, (size - fm.stringWidth(initials)) / 2, (size - fm.getHeight()) / 2 + fm.getAscent());
        g.dispose();
        return png(img);
    }

    /** A coaching icon: green (positive), red (negative) or grey (neutral) disc with a mark. */
    static byte[] coachingIcon(String cssClass) {
        int size = 96;
        String c = cssClass == null ? "" : cssClass;
        Color color = c.contains("positive") ? new Color(0x2E, 0x9E, 0x4F)
                : c.contains("negative") ? new Color(0xD6, 0x3B, 0x3B) : new Color(0x8A, 0x8A, 0x8A);
        String mark = c.contains("positive") ? "+" : c.contains("negative") ? "-" : "=";
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(color);
        g.fillOval(4, 4, size - 8, size - 8);
        g.setColor(Color.WHITE);
        g.setStroke(new BasicStroke(3));
        g.drawOval(8, 8, size - 16, size - 16);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 48));
        FontMetrics fm = g.getFontMetrics();
        g.drawString(mark, (size - fm.stringWidth(mark)) / 2, (size - fm.getHeight()) / 2 + fm.getAscent());
        g.dispose();
        return png(img);
    }

    private static String initial(String s) {
        return s == null || s.isBlank() ? "" : s.trim().substring(0, 1);
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A one-page PDF (Helvetica, Latin-1 text) written by hand with a correct cross-reference table. */
    static byte[] pdf(String title, List<String> lines) {
        StringBuilder content = new StringBuilder();
        content.append("BT /F1 18 Tf 50 790 Td (").append(esc(title)).append(") Tj ET\n");
        int y = 760;
        for (String line : lines) {
            if (y < 40) break;
            content.append("BT /F1 11 Tf 50 ").append(y).append(" Td (").append(esc(line)).append(") Tj ET\n");
            y -= 16;
        }
        byte[] stream = content.toString().getBytes(StandardCharsets.ISO_8859_1);
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [3 0 R] /Count 1 >>");
        objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        offsets.add(out.size());
        write(out, "5 0 obj\n<< /Length " + stream.length + " >>\nstream\n");
        out.write(stream, 0, stream.length);
        write(out, "\nendstream\nendobj\n");
        int xref = out.size();
        StringBuilder x = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int off : offsets) x.append(String.format("%010d 00000 n \n", off));
        x.append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, x.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }

    private static String esc(String s) {
        if (s == null) return "";
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') sb.append('\\').append(c);
            else if (c < 32) sb.append(' ');
            else if (c > 255) sb.append('?');
            else sb.append(c);
        }
        return sb.toString();
    }

    static String money(double v) {
        return String.format("%,.2f", v);
    }
}
