#!/usr/bin/env bash
# The Android steps of the Maven build (see pom.xml), with Debian's aapt and android-framework-res:
#   clean    drop stale AARs and the output of javac's second (Dagger) pass
#   prepare  put the AARs' classes on the class path, link the app's and the libraries' resources
#            into target/resources.ap_, write the libraries' R classes and Robolectric's config
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
classes=$target/classes
test_classes=$target/test-classes
aars=$target/aars
r_dir=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
# All library resources land in one R under this package; each library package gets an R extending it.
private_r=androidx.rensavia.libraryr

clean() {
  rm -rf "$aars" "$target/generated-sources/dagger"
  rm -f "$classes"/com/rensavia/android/DaggerApp_HiltComponents_SingletonC*.class \
    "$classes"/com/rensavia/android/App_HiltComponents*.class "$classes"/com/rensavia/android/Hilt_App*.class \
    "$classes"/com/rensavia/android/screen/main/MainViewModel_Factory*.class
}

# The libraries' res is written for aapt2 and newer APIs; make a copy that aapt 1 and API 29 read.
fix_res() {
  local res=$1
  find "$res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
  find "$res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' \
    -e 's#[[:space:]]android:lStar="[^"]*"##g' \
    -e '/<attr name="android:lStar"[^>]*\/>/d' \
    -e '/<declare-styleable/,/<\/declare-styleable>/ s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g; s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'
  find "$res" -mindepth 2 -name '*.xml' ! -path '*/values*' -exec sed -i 's#="@id/#="@+id/#g' {} +
  # material's macros: inline each @macro/NAME, then drop the definitions
  python3 - "$res" <<'PY'
import pathlib, re, sys
files = list(pathlib.Path(sys.argv[1]).rglob('*.xml'))
macro = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
values = {m[0]: m[1] for f in files for m in macro.findall(f.read_text())}
if values:
    for f in files:
        text = f.read_text()
        new = re.sub(r'@macro/(\w+)', lambda m: values[m[1]], macro.sub('', text))
        if new != text:
            f.write_text(new)
PY
}

prepare() {
  rm -rf "$target/aar-res" "$r_dir" "$target/aar-test-jars"
  mkdir -p "$classes" "$test_classes/com/android/tools" "$target/aar-res" "$r_dir"
  local res_args=() packages=()
  for aar in "$aars"/main/*.aar; do
    local name tmp
    name=$(basename "$aar" .aar)
    tmp=$target/aar-res/$name
    mkdir -p "$tmp"
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$tmp" 2>/dev/null || true
    for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
    packages+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1)")
    if [ -d "$tmp/res" ]; then
      fix_res "$tmp/res"
      res_args+=(-S "$tmp/res")
    fi
  done
  for aar in "$aars"/test/*.aar; do
    [ -f "$aars/main/$(basename "$aar")" ] && continue
    local tmp=$target/aar-test-jars/$(basename "$aar" .aar)
    mkdir -p "$tmp"
    unzip -q -o "$aar" 'classes.jar' -d "$tmp" 2>/dev/null || continue
    unzip -q -o "$tmp/classes.jar" -d "$test_classes"
  done

  local gen=$target/aapt-gen
  rm -rf "$gen"
  mkdir -p "$gen"
  aapt package -f -m --auto-add-overlay --no-crunch --non-constant-id \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -I "$framework" \
    --min-sdk-version 24 --custom-package "$private_r" -J "$gen" -F "$target/resources.ap_"

  # The private R: nested classes open for extension; core's lStar attribute aliased (see BUILD.md).
  local pr_dir=$r_dir/${private_r//.//}
  mkdir -p "$pr_dir"
  sed -E -e 's/public static final class/public static class/' \
    -e 's/^(\s*)public static int ColorStateListItem_lStar=([0-9]+);/&\n\1public static int ColorStateListItem_android_lStar=\2;/' \
    "$gen/${private_r//.//}/R.java" > "$pr_dir/R.java"
  local nested
  nested=$(grep -oE 'public static class [a-z]+' "$pr_dir/R.java" | awk '{print $4}')
  for pkg in $(printf '%s\n' "${packages[@]}" | sort -u); do
    [ "$pkg" = com.rensavia.android ] && continue
    local dir=$r_dir/${pkg//.//}
    mkdir -p "$dir"
    {
      echo "package $pkg;"
      echo "public final class R {"
      for n in $nested; do echo "  public static final class $n extends $private_r.R.$n {}"; done
      echo "}"
    } > "$dir/R.java"
  done

  cat > "$test_classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=com.rensavia.android
EOF
}

"$1"
