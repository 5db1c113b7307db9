# Writes aapt's public.xml from R.java, so that each resource gets the id R holds:
# the type from the nested class, the name from the field (for styles, "_" back to "."), the id in hex.
BEGIN { print "<resources>" }
/static final class/ { type = $5 }
/static int/ {
  split($4, field, /[=;]/)
  name = field[1]
  if (type == "style") gsub(/_/, ".", name)
  printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, field[2]
}
END { print "</resources>" }
